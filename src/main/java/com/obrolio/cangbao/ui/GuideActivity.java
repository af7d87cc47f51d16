package com.obrolio.cangbao.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.GuideContract;
import com.obrolio.cangbao.core.bean.personal.Contacts;
import com.obrolio.cangbao.presenter.GuidePresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * First-run guide, opened once the user agreed to the privacy terms: a few pages to swipe through,
 * then "立即体验" (or "跳过" on any page) records that the app was opened and enters the main screen.
 * When the contacts permission is already granted, the phone book is uploaded in the background.
 */
public class GuideActivity extends BaseAbstractMVPCompatActivity<GuidePresenter> implements GuideContract.View {

    private static final int[] GUIDE_PAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};

    @BindView(R.id.guide_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.guide_skip)
    TextView mSkipTv;
    @BindView(R.id.guide_enter)
    TextView mEnterTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initEventAndData() {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(GUIDE_PAGES[position]);
                container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateEnterView(position);
            }
        });
        updateEnterView(0);

        mSkipTv.setOnClickListener(v -> enterMainView());
        mEnterTv.setOnClickListener(v -> enterMainView());

        uploadContacts();
    }

    /** The enter button shows on the last page only. */
    private void updateEnterView(int position) {
        mEnterTv.setVisibility(position == GUIDE_PAGES.length - 1 ? View.VISIBLE : View.GONE);
    }

    /** Reads the phone book off the main thread and hands it to the presenter; needs READ_CONTACTS. */
    private void uploadContacts() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        executeAsyncTask((Runnable) () -> {
            final List<Contacts> contactsList = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                while (cursor != null && cursor.moveToNext()) {
                    String phone = cursor.getString(1);
                    if (!TextUtils.isEmpty(phone)) {
                        contactsList.add(new Contacts(cursor.getString(0), phone.replace(" ", "")));
                    }
                }
            } catch (RuntimeException e) {
                return;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            runOnUiThread(() -> {
                if (!isFinishing() && mPresenter != null) {
                    mPresenter.postContactList(contactsList);
                }
            });
        });
    }

    @Override
    public void enterMainView() {
        mPresenter.setIsOpen(true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
