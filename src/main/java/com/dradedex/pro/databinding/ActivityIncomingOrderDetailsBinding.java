/*
 * Binds the activity_incoming_order_details layout: a LinearLayout root and 26 views found beneath
 * it by id, namely 14 TextViews, 3 ImageViews, 4 AppCompatButtons, 2 LinearLayout groups, a
 * toolbar, an app bar and a RecyclerView. The inflate overloads create the tree and hand it to
 * bind. bind looks up every id in alphabetical order and builds an instance only once all 26 are
 * found, so callers can use any field without null checks. An instance holds nothing but these
 * final references.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityIncomingOrderDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot(); it is the same object as main, since bind passes the root cast to
     * LinearLayout for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final AppBarLayout appBarLayout2;

    /**
     * Like shippedHeader, this id must sit on a LinearLayout in the layout, or the typed lookup in
     * bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout btnHeader;

    @NonNull
    public final AppCompatButton cancelBtn;

    @NonNull
    public final TextView companyAddress;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView date;

    @NonNull
    public final AppCompatButton deliveryBtn;

    @NonNull
    public final TextView gatewayAccount;

    @NonNull
    public final ImageView gatewayImage;

    @NonNull
    public final TextView gatewayname;

    /**
     * Not looked up by id: bind fills it from the root itself, so it can never be reported as
     * missing.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final Toolbar myToolBar;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView proofImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatButton returnBtn;

    @NonNull
    public final TextView shippedAddress;

    @NonNull
    public final AppCompatButton shippedBtn;

    @NonNull
    public final LinearLayout shippedHeader;

    @NonNull
    public final TextView shippedMobile;

    @NonNull
    public final TextView shippedName;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView totalPoint;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final TextView user;

    @NonNull
    public final TextView vou;

    /**
     * Private, so instances come only from bind after every argument has been checked for null.
     * The 28 parameters follow the same alphabetical order as the lookups, and many adjacent ones
     * are TextViews, so a swapped pair in the call would still compile while wiring fields to the
     * wrong views.
     */
    private ActivityIncomingOrderDetailsBinding(@NonNull LinearLayout rootView,
         @NonNull TextView address, @NonNull AppBarLayout appBarLayout2,
         @NonNull LinearLayout btnHeader, @NonNull AppCompatButton cancelBtn,
         @NonNull TextView companyAddress, @NonNull TextView companyName, @NonNull TextView date,
         @NonNull AppCompatButton deliveryBtn, @NonNull TextView gatewayAccount,
         @NonNull ImageView gatewayImage, @NonNull TextView gatewayname,
         @NonNull LinearLayout main, @NonNull Toolbar myToolBar, @NonNull TextView name,
         @NonNull ImageView proofImage, @NonNull RecyclerView recyclerView,
         @NonNull AppCompatButton returnBtn, @NonNull TextView shippedAddress,
         @NonNull AppCompatButton shippedBtn, @NonNull LinearLayout shippedHeader,
         @NonNull TextView shippedMobile, @NonNull TextView shippedName,
         @NonNull ImageView statusImage, @NonNull TextView totalPoint,
         @NonNull TextView totalPrice, @NonNull TextView user, @NonNull TextView vou) {
        // Fields are assigned once here and are final, so a binding always refers to the views
        // found by the one bind call that created it.
        this.rootView = rootView;
        this.address = address;
        this.appBarLayout2 = appBarLayout2;
        this.btnHeader = btnHeader;
        this.cancelBtn = cancelBtn;
        this.companyAddress = companyAddress;
        this.companyName = companyName;
        this.date = date;
        this.deliveryBtn = deliveryBtn;
        this.gatewayAccount = gatewayAccount;
        this.gatewayImage = gatewayImage;
        this.gatewayname = gatewayname;
        this.main = main;
        this.myToolBar = myToolBar;
        this.name = name;
        this.proofImage = proofImage;
        this.recyclerView = recyclerView;
        this.returnBtn = returnBtn;
        this.shippedAddress = shippedAddress;
        this.shippedBtn = shippedBtn;
        this.shippedHeader = shippedHeader;
        this.shippedMobile = shippedMobile;
        this.shippedName = shippedName;
        this.statusImage = statusImage;
        this.totalPoint = totalPoint;
        this.totalPrice = totalPrice;
        this.user = user;
        this.vou = vou;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers get the root's layout type
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIncomingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent, so the root takes no layout params from a parent and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false lets parent supply layout params while the add
        // stays under the flag below; attachToParent may be true only with a non-null parent,
        // which addView then receives.
        View root = inflater.inflate(R.layout.activity_incoming_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end here, so an inflated tree missing any required id throws from bind
        // instead of returning.
        return bind(root);
    }

    @NonNull
    public static ActivityIncomingOrderDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block gives all 26 lookups one shared exit: any null breaks out to the code
        // after the block, skipping the constructor, and id still holds the identifier that was
        // being searched for. Lookups run in order and stop at the first miss, so only one missing
        // view is reported even if several are absent.
        missingId: {
            // findChildViewById is generic, so each result is cast to the declared local's type on
            // assignment; a view with the right id but an unrelated class throws
            // ClassCastException before the null check is reached.
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.appBarLayout2;
            AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout2 == null) {
                break missingId;
            }

            id = R.id.btnHeader;
            LinearLayout btnHeader = ViewBindings.findChildViewById(rootView, id);
            if (btnHeader == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.companyAddress;
            TextView companyAddress = ViewBindings.findChildViewById(rootView, id);
            if (companyAddress == null) {
                break missingId;
            }

            id = R.id.companyName;
            TextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.deliveryBtn;
            AppCompatButton deliveryBtn = ViewBindings.findChildViewById(rootView, id);
            if (deliveryBtn == null) {
                break missingId;
            }

            id = R.id.gatewayAccount;
            TextView gatewayAccount = ViewBindings.findChildViewById(rootView, id);
            if (gatewayAccount == null) {
                break missingId;
            }

            id = R.id.gatewayImage;
            ImageView gatewayImage = ViewBindings.findChildViewById(rootView, id);
            if (gatewayImage == null) {
                break missingId;
            }

            id = R.id.gatewayname;
            TextView gatewayname = ViewBindings.findChildViewById(rootView, id);
            if (gatewayname == null) {
                break missingId;
            }

            // main is the root itself, cast rather than searched for, so id is not updated here;
            // if the root is not a LinearLayout this cast throws ClassCastException.
            LinearLayout main = (LinearLayout) rootView;

            // Lookups resume after main; id is reassigned first so a miss from here on reports the
            // toolbar or a later view, never main.
            id = R.id.myToolBar;
            Toolbar myToolBar = ViewBindings.findChildViewById(rootView, id);
            if (myToolBar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.proofImage;
            ImageView proofImage = ViewBindings.findChildViewById(rootView, id);
            if (proofImage == null) {
                break missingId;
            }

            // bind only locates the RecyclerView and sets nothing on it, such as an adapter.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.returnBtn;
            AppCompatButton returnBtn = ViewBindings.findChildViewById(rootView, id);
            if (returnBtn == null) {
                break missingId;
            }

            id = R.id.shippedAddress;
            TextView shippedAddress = ViewBindings.findChildViewById(rootView, id);
            if (shippedAddress == null) {
                break missingId;
            }

            id = R.id.shippedBtn;
            AppCompatButton shippedBtn = ViewBindings.findChildViewById(rootView, id);
            if (shippedBtn == null) {
                break missingId;
            }

            id = R.id.shippedHeader;
            LinearLayout shippedHeader = ViewBindings.findChildViewById(rootView, id);
            if (shippedHeader == null) {
                break missingId;
            }

            id = R.id.shippedMobile;
            TextView shippedMobile = ViewBindings.findChildViewById(rootView, id);
            if (shippedMobile == null) {
                break missingId;
            }

            id = R.id.shippedName;
            TextView shippedName = ViewBindings.findChildViewById(rootView, id);
            if (shippedName == null) {
                break missingId;
            }

            id = R.id.statusImage;
            ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.totalPoint;
            TextView totalPoint = ViewBindings.findChildViewById(rootView, id);
            if (totalPoint == null) {
                break missingId;
            }

            id = R.id.totalPrice;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.user;
            TextView user = ViewBindings.findChildViewById(rootView, id);
            if (user == null) {
                break missingId;
            }

            // Last lookup: if only vou is absent, all 25 earlier searches have already succeeded,
            // and the message ends with "id/vou".
            id = R.id.vou;
            TextView vou = ViewBindings.findChildViewById(rootView, id);
            if (vou == null) {
                break missingId;
            }

            // Reached only when no lookup returned null; the arguments must stay in the
            // constructor's parameter order.
            return new ActivityIncomingOrderDetailsBinding((LinearLayout) rootView, address,
                appBarLayout2, btnHeader, cancelBtn, companyAddress, companyName, date, deliveryBtn,
                gatewayAccount, gatewayImage, gatewayname, main, myToolBar, name, proofImage,
                recyclerView, returnBtn, shippedAddress, shippedBtn, shippedHeader, shippedMobile,
                shippedName, statusImage, totalPoint, totalPrice, user, vou);
        }
        // The message carries the full resource name, for example "com.dradedex.pro:id/totalPrice". A
        // missing view is thrown as a NullPointerException and is never returned as null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
