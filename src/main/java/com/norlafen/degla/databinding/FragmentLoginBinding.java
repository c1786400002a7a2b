/*
 * Binds the views of the fragment_login layout, whose top element is a ScrollView, to final fields
 * that callers use directly. The inflate methods inflate fragment_login and hand the root to bind.
 * bind looks up eleven child views by id in turn. It either returns a binding holding them all or
 * throws with the name of the first id that was missing. The scrollView field and the root are the
 * same object, because bind takes scrollView from the root rather than finding it by id.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.norlafen.degla.R;

public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CountryCodePicker ccp;

    @NonNull
    public final MaterialButton firstTimeBtn;

    @NonNull
    public final TextView forgotPasswordTv;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final MaterialButton orderBtn;

    @NonNull
    public final TextInputEditText passwordEt;

    @NonNull
    public final TextInputLayout passwordIl;

    @NonNull
    public final TextInputEditText phoneEt;

    @NonNull
    public final TextInputLayout phoneIl;

    /**
     * Same reference as rootView and getRoot(), not a separate child view. No R.id lookup backs
     * this field.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout welcomeLl;

    @NonNull
    public final TextView welcomeTv;

    /**
     * Only bind calls this, after every lookup returned a view, so each field is non-null from the
     * start.
     */
    private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull CountryCodePicker ccp,
            @NonNull MaterialButton firstTimeBtn, @NonNull TextView forgotPasswordTv,
            @NonNull ImageView logo, @NonNull MaterialButton orderBtn,
            @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordIl,
            @NonNull TextInputEditText phoneEt, @NonNull TextInputLayout phoneIl,
            @NonNull ScrollView scrollView, @NonNull LinearLayout welcomeLl,
            @NonNull TextView welcomeTv) {
        this.rootView = rootView;
        this.ccp = ccp;
        this.firstTimeBtn = firstTimeBtn;
        this.forgotPasswordTv = forgotPasswordTv;
        this.logo = logo;
        this.orderBtn = orderBtn;
        this.passwordEt = passwordEt;
        this.passwordIl = passwordIl;
        this.phoneEt = phoneEt;
        this.phoneIl = phoneIl;
        this.scrollView = scrollView;
        this.welcomeLl = welcomeLl;
        this.welcomeTv = welcomeTv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no parent-derived layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. A non-null parent still shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        // Adding the root by hand keeps bind working on the inflated root. With attachToParent
        // true the parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A break leaves this block with id set to the lookup that failed, skipping the return and
        // reaching the throw. Lookups run in the order written, so if both phone_et and welcome_tv
        // are missing, only phone_et is named in the message.
        missingId: {
            id = R.id.ccp;
            // findChildViewById returns null when rootView is not a ViewGroup or when no view
            // below it carries the id. A matching id on rootView itself does not count.
            CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
            if (ccp == null) {
                break missingId;
            }

            id = R.id.first_time_btn;
            MaterialButton firstTimeBtn = ViewBindings.findChildViewById(rootView, id);
            if (firstTimeBtn == null) {
                break missingId;
            }

            id = R.id.forgot_password_tv;
            TextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordTv == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.order_btn;
            MaterialButton orderBtn = ViewBindings.findChildViewById(rootView, id);
            if (orderBtn == null) {
                break missingId;
            }

            id = R.id.password_et;
            TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
            if (passwordEt == null) {
                break missingId;
            }

            id = R.id.password_il;
            TextInputLayout passwordIl = ViewBindings.findChildViewById(rootView, id);
            if (passwordIl == null) {
                break missingId;
            }

            id = R.id.phone_et;
            TextInputEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.phone_il;
            TextInputLayout phoneIl = ViewBindings.findChildViewById(rootView, id);
            if (phoneIl == null) {
                break missingId;
            }

            // The root itself serves as scrollView, because findChildViewById only searches below
            // the root and could not return it. If the root is not a ScrollView, this cast throws
            // ClassCastException before the remaining lookups run.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.welcome_ll;
            LinearLayout welcomeLl = ViewBindings.findChildViewById(rootView, id);
            if (welcomeLl == null) {
                break missingId;
            }

            id = R.id.welcome_tv;
            TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTv == null) {
                break missingId;
            }

            // The first and the scrollView arguments are both the root, so rootView and scrollView
            // end up as the same reference.
            return new FragmentLoginBinding((ScrollView) rootView, ccp, firstTimeBtn,
                    forgotPasswordTv, logo, orderBtn, passwordEt, passwordIl, phoneEt, phoneIl,
                    scrollView, welcomeLl, welcomeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full name for the message, for example
        // "com.norlafen.degla:id/welcome_tv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
