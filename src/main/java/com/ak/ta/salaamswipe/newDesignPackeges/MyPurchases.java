/*
 * Shows the signed-in user's purchase history, with a summary of the latest purchase above a list
 * of all of them. Once the views are bound, initUi starts one asynchronous history request for the
 * user id stored in preferences. The response either fills the list and summary and shows the
 * purchases container, or shows the empty-state container. The remaining crush and boost counts
 * are not taken from this response. They come from preferences that NavigationActivity writes when
 * it loads the profile.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.adapter.MyPurchaseAdapter;
import com.ak.ta.salaamswipe.application.ApplicationController;
import com.ak.ta.salaamswipe.models.req.GeneralReq;
import com.ak.ta.salaamswipe.models.res.PurchasedModel;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPurchases extends BaseActivity {
    @BindView(R.id.listview)
    ListView purchaseList;
    /**
     * A new adapter is created on each successful non-empty response and replaces whatever the
     * list held before.
     */
    MyPurchaseAdapter adapter;
    @BindView(R.id.tvCrushesLeft)
    TextView tvCrushesLeft;
    @BindView(R.id.tvBoostsLeft)
    TextView tvBoostsLeft;
    @BindView(R.id.tvInvoiceNo)
    TextView tvInvoiceNo;
    @BindView(R.id.tvActivePlan)
    TextView tvActivePlan;
    @BindView(R.id.tvCrushesOrBoost)
    TextView tvCrushesOrBoost;
    @BindView(R.id.tvPurchaseDate)
    TextView tvPurchaseDate;
    @BindView(R.id.tvExpiryDate)
    TextView tvExpiryDate;
    @BindView(R.id.tvPaidAmount)
    TextView tvPaidAmount;
    @BindView(R.id.nopurchases)
    LinearLayout nopurchases;
    @BindView(R.id.havepurchases)
    LinearLayout havepurchases;

    @Override
    public int setLayout() {
        return R.layout.layout_mypurchases;
    }

    /**
     * Binding must come before getPurchases, because the asynchronous callback writes to the bound
     * view fields.
     */
    @Override
    public void initUi() {
        ButterKnife.bind(this);
        getPurchases();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * When there is no network this does nothing: no request, no progress dialog, and both
     * containers keep the visibility set in the layout.
     */
    private void getPurchases() {

        if (ApplicationController.getApplicationInstance().isNetworkConnected()) {
            // Both onResponse and onFailure hide this dialog, so every request that is started
            // also clears it.
            showProgressDialog(true);

            GeneralReq req = new GeneralReq();
            req.setUser_id(PrefUtils.getSharedPrefString(MyPurchases.this, "userId"));

            Call<PurchasedModel> call = mApis.getPurchaseHistory(req);

            call.enqueue(new Callback<PurchasedModel>() {
                @Override
                public void onResponse(Call<PurchasedModel> call, Response<PurchasedModel> response) {
                    showProgressDialog(false);
                    // On a non-2xx response or a false result the dialog is hidden but neither
                    // container is switched, so the screen stays as the layout defined it.
                    if (response.isSuccessful()) {
                        Log.d("history", "purchases");
                        if (response.body().isResult()) {

                            if (response.body().getData().size() > 0) {
                                havepurchases.setVisibility(View.VISIBLE);
                                nopurchases.setVisibility(View.GONE);

                                List<PurchasedModel.DataBean> data = response.body().getData();
                                adapter = new MyPurchaseAdapter(MyPurchases.this, data);
                                purchaseList.setAdapter(adapter);
                                // The empty-string concatenation turns the int into text, so 3
                                // becomes "3". Passing the raw int to setText would make TextView
                                // treat it as a string resource id.
                                tvCrushesLeft.setText("" + PrefUtils.getSharedPrefInt(MyPurchases.this, "crushes_remainig"));
                                tvBoostsLeft.setText("" + PrefUtils.getSharedPrefInt(MyPurchases.this, "boost_remainig"));

                                // The summary shows the most recent purchase
                                tvInvoiceNo.setText(data.get(0).getInvoiceNo());
                                tvActivePlan.setText(data.get(0).getActivePlan());
                                tvCrushesOrBoost.setText(data.get(0).getCrushesBoosts());
                                tvPurchaseDate.setText(data.get(0).getPurchaseDate());
                                tvExpiryDate.setText(data.get(0).getExpiryDate());
                                tvPaidAmount.setText(data.get(0).getPaidAmount());
                            } else {
                                // A successful response with an empty list shows only the
                                // empty-state container.
                                havepurchases.setVisibility(View.GONE);
                                nopurchases.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<PurchasedModel> call, Throwable t) {
                    // A network failure only hides the dialog; no message is shown and the
                    // containers are left unchanged.
                    showProgressDialog(false);

                }
            });
        }
    }

    @Override
    public String getName() {
        return null;
    }
}
