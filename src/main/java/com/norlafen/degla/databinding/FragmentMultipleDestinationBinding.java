/*
 * Binds the thirteen child views of the fragment_multiple_destination layout to final fields. That
 * layout is a ConstraintLayout holding a map container, cards, a destination list and text views.
 * The two inflate methods inflate the layout and pass the root to bind, and bind can also be
 * called on a root inflated elsewhere. bind checks each id in the order written and throws, naming
 * the first one that is absent. When all are present, it returns a binding whose fields never
 * change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.degla.R;

public final class FragmentMultipleDestinationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView addDestCard;

    @NonNull
    public final ImageView addDestImg;

    /**
     * Typed as plain View, so any view class in the layout passes here. The same holds for line.
     */
    @NonNull
    public final View center;

    @NonNull
    public final MaterialCardView confirmCard;

    /**
     * This class only locates the RecyclerView. It sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView destListRv;

    @NonNull
    public final TextView destTv;

    @NonNull
    public final View line;

    /**
     * Only the container view is held here. Whatever fragment it hosts is not reachable through
     * this binding.
     */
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
     * Only bind calls this, once all thirteen views were found, so no field is ever null.
     */
    private FragmentMultipleDestinationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView addDestCard, @NonNull ImageView addDestImg,
            @NonNull View center, @NonNull MaterialCardView confirmCard,
            @NonNull RecyclerView destListRv, @NonNull TextView destTv, @NonNull View line,
            @NonNull FragmentContainerView map, @NonNull MaterialCardView mapCard,
            @NonNull MaterialCardView menuCard, @NonNull ImageView menuImg,
            @NonNull MaterialCardView pickLocCard, @NonNull TextView srcTv) {
        this.rootView = rootView;
        this.addDestCard = addDestCard;
        this.addDestImg = addDestImg;
        this.center = center;
        this.confirmCard = confirmCard;
        this.destListRv = destListRv;
        this.destTv = destTv;
        this.line = line;
        this.map = map;
        this.mapCard = mapCard;
        this.menuCard = menuCard;
        this.menuImg = menuImg;
        this.pickLocCard = pickLocCard;
        this.srcTv = srcTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is detached and has no parent-derived layout params.
     */
    @NonNull
    public static FragmentMultipleDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultipleDestinationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. A non-null parent is passed only so the inflater can build
        // matching layout params for the root.
        View root = inflater.inflate(R.layout.fragment_multiple_destination, parent, false);
        // Attaching is done by hand so bind sees the layout root. attachToParent true needs a
        // non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMultipleDestinationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A break jumps past the return to the throw, with id holding the lookup that failed. For
        // example, if add_dest_card, add_dest_img, center and confirm_card are found but
        // dest_list_rv is not, id is R.id.dest_list_rv and none of the later ids are checked.
        missingId: {
            id = R.id.add_dest_card;
            // findChildViewById searches the descendants below rootView, not rootView itself, and
            // returns null if rootView is not a ViewGroup.
            MaterialCardView addDestCard = ViewBindings.findChildViewById(rootView, id);
            if (addDestCard == null) {
                break missingId;
            }

            id = R.id.add_dest_img;
            ImageView addDestImg = ViewBindings.findChildViewById(rootView, id);
            if (addDestImg == null) {
                break missingId;
            }

            id = R.id.center;
            View center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = R.id.confirm_card;
            MaterialCardView confirmCard = ViewBindings.findChildViewById(rootView, id);
            if (confirmCard == null) {
                break missingId;
            }

            id = R.id.dest_list_rv;
            RecyclerView destListRv = ViewBindings.findChildViewById(rootView, id);
            if (destListRv == null) {
                break missingId;
            }

            id = R.id.dest_tv;
            TextView destTv = ViewBindings.findChildViewById(rootView, id);
            if (destTv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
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

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // layout's top element is not a ConstraintLayout.
            return new FragmentMultipleDestinationBinding((ConstraintLayout) rootView, addDestCard,
                    addDestImg, center, confirmCard, destListRv, destTv, line, map, mapCard,
                    menuCard, menuImg, pickLocCard, srcTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the id into a readable name such as
        // "com.norlafen.degla:id/dest_list_rv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
