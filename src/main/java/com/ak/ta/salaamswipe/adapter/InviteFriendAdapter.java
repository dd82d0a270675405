/*
 * Shows a fixed list of ten invite rows, each with an Invite button that, once tapped, is swapped
 * for an Invited button, and tells the host through the callback interface. The tapped position
 * goes into a set kept on the adapter. Every bind reads that set, so a recycled view shows the
 * invited state of its own position and not of the row it last showed.
 */
package com.ak.ta.salaamswipe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ak.ta.salaamswipe.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashSet;
import java.util.Set;

public class InviteFriendAdapter extends RecyclerView.Adapter<InviteFriendAdapter.ViewHolderClass> {


    Context mContext;
    /**
     * Host callback. onInvite carries no position or user, so the host learns only that an invite
     * happened.
     */
    onClickInteface onClickInteface;
    /** Positions already invited; a recycled row shows its own position's state. */
    Set<Integer> invitedRows = new HashSet<>();

    public InviteFriendAdapter(Context context,onClickInteface onClickInteface) {
        this.mContext = context;
        this.onClickInteface= onClickInteface;
    }

    @Override
    public ViewHolderClass onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflate the xml view using context
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.invite_friend_item, viewGroup, false);
        return new ViewHolderClass(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolderClass viewHolder, final int i) {

        // Both buttons are set on every bind, because a recycled holder may still show the
        // opposite state from an earlier position.
        viewHolder.invite.setVisibility(invitedRows.contains(i) ? View.GONE : View.VISIBLE);
        viewHolder.invited.setVisibility(invitedRows.contains(i) ? View.VISIBLE : View.GONE);

        viewHolder.invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is recorded before the buttons swap and before the host is told, so
                // a rebind caused by the host's callback already finds it in the set.
                invitedRows.add(i);
                viewHolder.invite.setVisibility(View.GONE);
                viewHolder.invited.setVisibility(View.VISIBLE);
                onClickInteface.onInvite();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 10, whatever data the host holds.
        return 10;
    }

    public class ViewHolderClass extends RecyclerView.ViewHolder {
        RoundedImageView profilepic;
        Button invite,invited;


        public ViewHolderClass(View itemView) {
            super(itemView);
            profilepic = (RoundedImageView) itemView.findViewById(R.id.dp);
            invite = (Button) itemView.findViewById(R.id.invite);
            invited = (Button) itemView.findViewById(R.id.invited);

        }
    }


    public interface onClickInteface{
        void onInvite();
    }

}
