package com.ak.ta.salaamswipe;

/**
 * A convenience class to access fields in the android.databinding
 * layout file in a module library's layout files. Application modules'
 * BR classes will include all fields from their transitive dependencies,
 * making all of these field ids available in one file.
 *
 * The only field defined here is the {@code _all} field. It will always
 * have the value 0.
 *
 * You should use BR to refer to fields when binding data to layouts from
 * a BaseObservable. For example, to listen for changes to the name field
 * in an android.databinding layout file, use BR.name to indicate the field
 * that changed. If the name field changed, the value BR.name will be passed
 * to the onPropertyChanged method.
 */
public class BR {
        /**
         * Zero is reserved by data binding for "all properties"; onPropertyChanged receives it
         * when every bindable field may have changed, so no real field id can be 0.
         */
        public static final int _all = 0;
        }
