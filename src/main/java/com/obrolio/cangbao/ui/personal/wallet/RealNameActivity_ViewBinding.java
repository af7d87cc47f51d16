/*
 * Binds every view RealNameActivity reads. It looks each one up by id in a root view and writes it
 * into the activity's package-private field; unbind later nulls them all. Every lookup is
 * required, so the layout must contain all eighteen ids, including those of the panel that is
 * currently hidden. The activity's listeners and its updateSelectPhoto method depend on these
 * fields being set first.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

public class RealNameActivity_ViewBinding implements Unbinder {
    private RealNameActivity target;

    public RealNameActivity_ViewBinding(RealNameActivity target) {
        // Falls back to the decor view as the root, so setContentView must already have been
        // called when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RealNameActivity_ViewBinding(RealNameActivity target, View source) {
        this.target = target;

        // The quoted field description only feeds the exception message thrown when an id is
        // missing or points to a view of another class.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitBtn'", TextView.class);
        target.mSelectPersonalView = Utils.findRequiredViewAsType(source, R.id.select_personal_view, "field 'mSelectPersonalView'", LinearLayout.class);
        target.mSelectCompanyView = Utils.findRequiredViewAsType(source, R.id.select_company_view, "field 'mSelectCompanyView'", LinearLayout.class);
        // The selector row and its icon are bound separately: clicks are set on the row, while the
        // icon only swaps its background to show the selection.
        target.mSelectPersonalIcon = Utils.findRequiredViewAsType(source, R.id.select_person_icon, "field 'mSelectPersonalIcon'", ImageView.class);
        target.mSelectCompanyIcon = Utils.findRequiredViewAsType(source, R.id.select_company_icon, "field 'mSelectCompanyIcon'", ImageView.class);
        target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
        // These two panels are the ones initEventAndData switches between VISIBLE and GONE
        // according to the chosen card type.
        target.mPersonalAuthenticationView = Utils.findRequiredViewAsType(source, R.id.personal_authentication, "field 'mPersonalAuthenticationView'", LinearLayout.class);
        target.mCompanyAuthenticationView = Utils.findRequiredViewAsType(source, R.id.company_authentication, "field 'mCompanyAuthenticationView'", LinearLayout.class);
        // The three image views are both the click targets that open the picker and the targets
        // Glide loads the uploaded photo into.
        target.mIdentitycard_zheng_iv = Utils.findRequiredViewAsType(source, R.id.identitycard_zheng_iv, "field 'mIdentitycard_zheng_iv'", ImageView.class);
        target.mIdentitycard_fan_iv = Utils.findRequiredViewAsType(source, R.id.identitycard_fan_iv, "field 'mIdentitycard_fan_iv'", ImageView.class);
        target.mBusinesslicence_iv = Utils.findRequiredViewAsType(source, R.id.businesslicence_iv, "field 'mBusinesslicence_iv'", ImageView.class);
        // All six text fields are bound in both modes because the submit click reads every one of
        // them, so a layout missing any of these ids fails here even if that panel is never shown.
        target.mRealNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_edit, "field 'mRealNameEt'", EditText.class);
        target.mIDCardCodeEt = Utils.findRequiredViewAsType(source, R.id.id_card_code_edit_edit, "field 'mIDCardCodeEt'", EditText.class);
        target.mLegalPersonNameEt = Utils.findRequiredViewAsType(source, R.id.legal_person_name_edit, "field 'mLegalPersonNameEt'", EditText.class);
        target.mLegalCardCodeEt = Utils.findRequiredViewAsType(source, R.id.id_legal_person_card_code_edit, "field 'mLegalCardCodeEt'", EditText.class);
        target.mCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.company_name_edit, "field 'mCompanyNameEt'", EditText.class);
        target.mLicenseCodeEt = Utils.findRequiredViewAsType(source, R.id.license_code_edit, "field 'mLicenseCodeEt'", EditText.class);
    }

    @Override
    public void unbind() {
        RealNameActivity target = this.target;
        // Guards against a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity must not touch these fields, because every bound
        // view reference has been released.
        target.mToolbar = null;
        target.mSubmitBtn = null;
        target.mSelectPersonalView = null;
        target.mSelectCompanyView = null;
        target.mSelectPersonalIcon = null;
        target.mSelectCompanyIcon = null;
        target.mBackIcon = null;
        target.mPersonalAuthenticationView = null;
        target.mCompanyAuthenticationView = null;
        target.mIdentitycard_zheng_iv = null;
        target.mIdentitycard_fan_iv = null;
        target.mBusinesslicence_iv = null;
        target.mRealNameEt = null;
        target.mIDCardCodeEt = null;
        target.mLegalPersonNameEt = null;
        target.mLegalCardCodeEt = null;
        target.mCompanyNameEt = null;
        target.mLicenseCodeEt = null;
    }
}
