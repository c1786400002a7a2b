/*
 * Gives typed access to the views of the fragment_menu layout, including an embedded toolbar that
 * is wrapped in its own ToolbarMenuBinding. inflate builds the layout and passes the root to bind.
 * bind looks up eighteen views by id in the order written and stops at the first missing one,
 * throwing with its resource name. Otherwise it hands all of them, plus the root, to the private
 * constructor. The fields are final, so the binding is fixed once built, and later changes to the
 * view tree are not reflected in it.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.degla.R;

public final class FragmentMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aboutTv;

    @NonNull
    public final TextView arTv;

    @NonNull
    public final TextView contactUsTv;

    @NonNull
    public final TextView discountCodesTv;

    @NonNull
    public final TextView enTv;

    @NonNull
    public final TextView helpTv;

    @NonNull
    public final TextView joinTv;

    /**
     * Typed as the platform android.widget.Switch. The view in the layout must be that class or a
     * subclass, or the assignment in bind fails with ClassCastException; the same holds for
     * notificationsSwitch.
     */
    @NonNull
    public final Switch langSwitch;

    @NonNull
    public final MaterialCardView logoutCard;

    @NonNull
    public final TextView logoutTv;

    @NonNull
    public final TextView notificationTv;

    @NonNull
    public final Switch notificationsSwitch;

    /**
     * Unlike FragmentLoginBinding's scrollView, this ScrollView is a child found by id rather than
     * the root, which here is a ConstraintLayout.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView settingsTv;

    @NonNull
    public final TextView shareTv;

    @NonNull
    public final TextView technicalTv;

    @NonNull
    public final TextView termsTv;

    /**
     * Holds a nested binding rather than a view. It is built by ToolbarMenuBinding.bind from the
     * view found under R.id.toolbar, and the included toolbar's views are reached through this
     * object.
     */
    @NonNull
    public final ToolbarMenuBinding toolbar;

    /**
     * Takes nineteen arguments, the root followed by the eighteen looked-up views, in the same
     * order as the fields. Only bind calls it, after every lookup has succeeded.
     */
    private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutTv,
            @NonNull TextView arTv, @NonNull TextView contactUsTv, @NonNull TextView discountCodesTv,
            @NonNull TextView enTv, @NonNull TextView helpTv, @NonNull TextView joinTv,
            @NonNull Switch langSwitch, @NonNull MaterialCardView logoutCard,
            @NonNull TextView logoutTv, @NonNull TextView notificationTv,
            @NonNull Switch notificationsSwitch, @NonNull ScrollView scrollView,
            @NonNull TextView settingsTv, @NonNull TextView shareTv, @NonNull TextView technicalTv,
            @NonNull TextView termsTv, @NonNull ToolbarMenuBinding toolbar) {
        this.rootView = rootView;
        this.aboutTv = aboutTv;
        this.arTv = arTv;
        this.contactUsTv = contactUsTv;
        this.discountCodesTv = discountCodesTv;
        this.enTv = enTv;
        this.helpTv = helpTv;
        this.joinTv = joinTv;
        this.langSwitch = langSwitch;
        this.logoutCard = logoutCard;
        this.logoutTv = logoutTv;
        this.notificationTv = notificationTv;
        this.notificationsSwitch = notificationsSwitch;
        this.scrollView = scrollView;
        this.settingsTv = settingsTv;
        this.shareTv = shareTv;
        this.technicalTv = technicalTv;
        this.termsTv = termsTv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root has no parent-derived layout params.
     */
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given; the parent only serves to build the
        // root's layout params.
        View root = inflater.inflate(R.layout.fragment_menu, parent, false);
        // Attaching happens here instead, so bind still gets the layout root. With attachToParent
        // true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A failed lookup breaks out of this block with id still set to the failed lookup, so
        // control skips the return and reaches the throw. For example, if lang_switch is absent,
        // the seven lookups before it have passed and id is R.id.lang_switch when the block is
        // left.
        missingId: {
            id = R.id.about_tv;
            // findChildViewById only searches below rootView and returns null if rootView is not a
            // ViewGroup. The result is cast to the type of the variable it is assigned to.
            TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
            if (aboutTv == null) {
                break missingId;
            }

            id = R.id.ar_tv;
            TextView arTv = ViewBindings.findChildViewById(rootView, id);
            if (arTv == null) {
                break missingId;
            }

            id = R.id.contact_us_tv;
            TextView contactUsTv = ViewBindings.findChildViewById(rootView, id);
            if (contactUsTv == null) {
                break missingId;
            }

            id = R.id.discount_codes_tv;
            TextView discountCodesTv = ViewBindings.findChildViewById(rootView, id);
            if (discountCodesTv == null) {
                break missingId;
            }

            id = R.id.en_tv;
            TextView enTv = ViewBindings.findChildViewById(rootView, id);
            if (enTv == null) {
                break missingId;
            }

            id = R.id.help_tv;
            TextView helpTv = ViewBindings.findChildViewById(rootView, id);
            if (helpTv == null) {
                break missingId;
            }

            id = R.id.join_tv;
            TextView joinTv = ViewBindings.findChildViewById(rootView, id);
            if (joinTv == null) {
                break missingId;
            }

            id = R.id.lang_switch;
            Switch langSwitch = ViewBindings.findChildViewById(rootView, id);
            if (langSwitch == null) {
                break missingId;
            }

            id = R.id.logout_card;
            MaterialCardView logoutCard = ViewBindings.findChildViewById(rootView, id);
            if (logoutCard == null) {
                break missingId;
            }

            id = R.id.logout_tv;
            TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
            if (logoutTv == null) {
                break missingId;
            }

            id = R.id.notification_tv;
            TextView notificationTv = ViewBindings.findChildViewById(rootView, id);
            if (notificationTv == null) {
                break missingId;
            }

            id = R.id.notifications_switch;
            Switch notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (notificationsSwitch == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.settings_tv;
            TextView settingsTv = ViewBindings.findChildViewById(rootView, id);
            if (settingsTv == null) {
                break missingId;
            }

            id = R.id.share_tv;
            TextView shareTv = ViewBindings.findChildViewById(rootView, id);
            if (shareTv == null) {
                break missingId;
            }

            id = R.id.technical_tv;
            TextView technicalTv = ViewBindings.findChildViewById(rootView, id);
            if (technicalTv == null) {
                break missingId;
            }

            id = R.id.terms_tv;
            TextView termsTv = ViewBindings.findChildViewById(rootView, id);
            if (termsTv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View, because only its presence is checked here. A missing
            // toolbar is reported under R.id.toolbar like any other view.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wrapping happens only after the null check passed, and the nested binding, not the
            // raw view, is what gets stored.
            ToolbarMenuBinding binding_toolbar = ToolbarMenuBinding.bind(toolbar);

            // Reached only when all eighteen lookups found their view. The root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new FragmentMenuBinding((ConstraintLayout) rootView, aboutTv, arTv, contactUsTv,
                    discountCodesTv, enTv, helpTv, joinTv, langSwitch, logoutCard, logoutTv,
                    notificationTv, notificationsSwitch, scrollView, settingsTv, shareTv,
                    technicalTv, termsTv, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the full resource name, for example "com.norlafen.degla:id/toolbar", not
        // the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
