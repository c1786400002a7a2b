/*
 * Keeps direct references to the views of the fragment_home layout, so callers reach them through
 * fields instead of repeated id searches. A caller either uses one of the two inflate methods,
 * which end in bind, or passes an already inflated root to bind. bind looks up nine child views by
 * id in a fixed order. It then either builds the object with all of them or throws, naming the
 * first id it could not find. Every field is final and set once by the private constructor, so a
 * built object never holds a null view.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.degla.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * This is the top view of the layout. bind casts the given root to ConstraintLayout, so a
     * layout whose top element is another type fails with ClassCastException, but only after all
     * lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View center;

    @NonNull
    public final MaterialCardView confirmCard;

    @NonNull
    public final ImageView gpsImg;

    @NonNull
    public final FragmentContainerView map;

    @NonNull
    public final MaterialCardView mapCard;

    @NonNull
    public final MaterialCardView menuCard;

    @NonNull
    public final ImageView menuImg;

    @NonNull
    public final MaterialCardView pickLocCard;

    @NonNull
    public final TextView srcTv;

    /**
     * Private, so bind is the only way to build one, and every argument has already passed a null
     * check.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View center,
            @NonNull MaterialCardView confirmCard, @NonNull ImageView gpsImg,
            @NonNull FragmentContainerView map, @NonNull MaterialCardView mapCard,
            @NonNull MaterialCardView menuCard, @NonNull ImageView menuImg,
            @NonNull MaterialCardView pickLocCard, @NonNull TextView srcTv) {
        this.rootView = rootView;
        this.center = center;
        this.confirmCard = confirmCard;
        this.gpsImg = gpsImg;
        this.map = map;
        this.mapCard = mapCard;
        this.menuCard = menuCard;
        this.menuImg = menuImg;
        this.pickLocCard = pickLocCard;
        this.srcTv = srcTv;
    }

    /**
     * Returns the same root object that was passed to bind, typed as ConstraintLayout rather than
     * View so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, when given, is still passed so the
        // inflater can build layout params for the root that suit that parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching is done by hand after inflating, so bind always receives the layout root
        // itself. With attachToParent true the parent must be non-null, because addView is called
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and reaching the throw
        // while id still holds the id that failed. For example, if center is found but
        // confirm_card is not, id is R.id.confirm_card when the block is left.
        missingId: {
            id = R.id.center;
            // findChildViewById searches the descendants below rootView, not rootView itself. It
            // returns null when rootView is not a ViewGroup.
            View center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = R.id.confirm_card;
            MaterialCardView confirmCard = ViewBindings.findChildViewById(rootView, id);
            if (confirmCard == null) {
                break missingId;
            }

            id = R.id.gps_img;
            ImageView gpsImg = ViewBindings.findChildViewById(rootView, id);
            if (gpsImg == null) {
                break missingId;
            }

            id = R.id.map;
            FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.map_card;
            MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, id);
            if (mapCard == null) {
                break missingId;
            }

            id = R.id.menu_card;
            MaterialCardView menuCard = ViewBindings.findChildViewById(rootView, id);
            if (menuCard == null) {
                break missingId;
            }

            id = R.id.menu_img;
            ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
            if (menuImg == null) {
                break missingId;
            }

            id = R.id.pick_loc_card;
            MaterialCardView pickLocCard = ViewBindings.findChildViewById(rootView, id);
            if (pickLocCard == null) {
                break missingId;
            }

            id = R.id.src_tv;
            TextView srcTv = ViewBindings.findChildViewById(rootView, id);
            if (srcTv == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view.
            return new FragmentHomeBinding((ConstraintLayout) rootView, center, confirmCard,
                    gpsImg, map, mapCard, menuCard, menuImg, pickLocCard, srcTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
