/*
 * Declares which dialogs get Dagger member injection. Each @ContributesAndroidInjector method is
 * abstract and never called; Dagger reads its return type and, for each method, creates a
 * subcomponent for that dialog plus a map entry keyed by the dialog class that holds the
 * subcomponent's builder. A dispatching injector then picks the builder by the dialog's runtime
 * class. The module also lists BaseDialogFragmentComponent as a subcomponent of whatever component
 * installs this module.
 */
package com.obrolio.cangbao.di.module;

import com.obrolio.cangbao.di.component.BaseDialogFragmentComponent;
import com.obrolio.cangbao.ui.auction.view.PriceMarkDialog;
import com.obrolio.cangbao.ui.global.view.RequestBidBottomDialog;
import com.obrolio.cangbao.ui.global.view.SelectTimeIntervalDialog;
import com.obrolio.cangbao.ui.pay.PayLimitBottomDialog;
import com.obrolio.cangbao.ui.release.view.SelectGoodsTimeDialog;
import com.obrolio.cangbao.ui.release.view.SelectSizeDialog;
import com.obrolio.cangbao.ui.shop.PayModeListBottomDialog;
import com.obrolio.cangbao.widget.CircleProgressDialog;
import com.obrolio.cangbao.widget.ReportSelectBottomDialog;
import com.obrolio.cangbao.widget.WithdrawalDialog;
import com.obrolio.cangbao.widget.dialog.ReleaseTypeSelectDialog;
import com.obrolio.cangbao.widget.dialog.ShareBottomDialog;
import com.obrolio.cangbao.widget.dialog.SharePosterDialogView;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = BaseDialogFragmentComponent.class)
public abstract class AbstractAllDialogFragmentModule {

    /**
     * Return types must be concrete dialog classes. The method names play no part in lookup, which
     * goes only by the returned type.
     */
    @ContributesAndroidInjector
    abstract RequestBidBottomDialog contributesRequestBidBottomDialogInjector();

    @ContributesAndroidInjector
    abstract ShareBottomDialog contributesShareBottomDialogInjector();

    @ContributesAndroidInjector
    abstract SelectSizeDialog contributesSelectSizeDialogInjector();

    @ContributesAndroidInjector
    abstract SelectGoodsTimeDialog contributesSelectGoodsTimeSizeDialogInjector();

    @ContributesAndroidInjector
    abstract SelectTimeIntervalDialog contributesSelectTimeIntervalDialogInjector();

    @ContributesAndroidInjector
    abstract PayModeListBottomDialog contributesPayModeListBottomDialogInjector();

    @ContributesAndroidInjector
    abstract WithdrawalDialog contributesWithdrawalDialogModuleInjector();

    @ContributesAndroidInjector
    abstract PayLimitBottomDialog contributesPayLimitBottomDialogInjector();

    @ContributesAndroidInjector
    abstract SharePosterDialogView contributesShareIDCodeDialogInjector();

    @ContributesAndroidInjector
    abstract CircleProgressDialog contributesCircleProgressDialogInjector();

    /**
     * Adding a dialog means adding one more such method. Two methods returning the same dialog
     * type would put two entries under one key, which Dagger rejects.
     */
    @ContributesAndroidInjector
    abstract PriceMarkDialog contributesPriceMarkDialogInjector();

    @ContributesAndroidInjector
    abstract ReleaseTypeSelectDialog contributesReleaseTypeSelectDialogInjector();

    @ContributesAndroidInjector
    abstract ReportSelectBottomDialog contributesReportSelectBottomDialogInjector();
}
