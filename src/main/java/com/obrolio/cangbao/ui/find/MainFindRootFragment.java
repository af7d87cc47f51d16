/*
 * Shows a discovery screen: a two-column list of global auction goods with a single header. The
 * header holds a banner carousel, a live strip, a category pager with its indicator and a
 * horizontal hot-club row. initView builds the list and header, then initEventAndData wires
 * clicks, scrolling and refresh and, when online, asks the FindPresenter for the first data.
 * Results arrive through the FindContract.View methods below. mCurrentPage and isRefresh are
 * shared between the refresh and load-more listeners and showGlobalAuctionGoodsList; they decide
 * whether a result replaces the list or extends it. Whether the list is scrolled past its top is
 * sent out over RxBus as ToTopViewEvent.
 */
package com.obrolio.cangbao.ui.find;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mzule.activityrouter.router.Routers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.FindContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.find.FindBannerBean;
import com.obrolio.cangbao.core.bean.find.FindSlideBean;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.event.ToTopViewEvent;
import com.obrolio.cangbao.presenter.FindPresenter;
import com.obrolio.cangbao.ui.adapter.GlobalAuctionGoodsListAdapter;
import com.obrolio.cangbao.ui.alliance.AllianceMainActivity;
import com.obrolio.cangbao.ui.find.adapter.FindClassicTabAdapter;
import com.obrolio.cangbao.ui.find.adapter.GlobalHotAucClubAdapter;
import com.obrolio.cangbao.ui.find.adapter.HomeClassIndicatorAdapter;
import com.obrolio.cangbao.ui.find.adapter.HomeClassViewPagerAdapter;
import com.obrolio.cangbao.ui.find.adapter.RecyclerLiveAdapter;
import com.obrolio.cangbao.ui.global.GlobalAuctionClubListActivity;
import com.obrolio.cangbao.ui.global.GlobalAuctionDetailsActivity;
import com.obrolio.cangbao.ui.global.GlobalClubDetailsActivity;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.DensityUtil;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.widget.SpaceHoriItemDecoration;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MainFindRootFragment extends BaseAbstractMVPCompatFragment<FindPresenter>
        implements FindContract.View {

    private XBanner mBannerView;
    private GlobalHotAucClubAdapter mGlobalHotAucClubAdapter;
    private GlobalAuctionGoodsListAdapter mGlobalAuctionGoodsListAdapter;
    private RecyclerView recyclerLive;
    /**
     * mHotRv and mRefreshLayout are package-private so the view binding can assign them before
     * initView uses them.
     */
    RecyclerView mHotRv;
    SmartRefreshLayout mRefreshLayout;
    private ViewPager mClassicRv;
    /**
     * Last goods page successfully shown; it is 0 until the first refresh or online start sets it
     * to 1.
     */
    private int mCurrentPage;
    /**
     * Set by whichever request was started last; showGlobalAuctionGoodsList reads it to choose
     * between replacing and appending.
     */
    private boolean isRefresh;

    private RecyclerLiveAdapter recyclerLiveAdapter;
    private View live;
    private ImageView hot;
    private RecyclerView mHotAuctionClubRv;
    private RecyclerView mrv_class_center;

    private FindClassicTabAdapter mFindClassicTabAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * True once the list has come to rest with its first visible position above 2.
     */
    private boolean isToTop;
    private List<Category> mCategoryList;

    private MagicIndicator indicator;

    RelativeLayout mMoreClubView;


    public static MainFindRootFragment getInstance() {
        MainFindRootFragment fragment = new MainFindRootFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The goods adapter must exist before initHeadView, which adds the header to it. initHeadView
     * also assigns mHotAuctionClubRv, so the club row setup has to follow that call.
     */
    @Override
    protected void initView() {
        super.initView();
        mGlobalAuctionGoodsListAdapter = new GlobalAuctionGoodsListAdapter(R.layout.item_home_global_auction_goods, null);
        mGridLayoutManager = new GridLayoutManager(_mActivity, 2);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return mGlobalAuctionGoodsListAdapter.getFooterLayoutCount() == i ? 2 : 1;
            }
        });
        mHotRv.setLayoutManager(mGridLayoutManager);
        mHotRv.setHasFixedSize(true);
        mGlobalAuctionGoodsListAdapter.bindToRecyclerView(mHotRv);
        initHeadView();
        mGlobalHotAucClubAdapter = new GlobalHotAucClubAdapter(R.layout.global_hot_auc_club_item, null);
        mHotAuctionClubRv.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        mHotAuctionClubRv.addItemDecoration(new SpaceHoriItemDecoration(CommonUtils.dp2px(10)));
        mHotAuctionClubRv.setHasFixedSize(true);
        mGlobalHotAucClubAdapter.bindToRecyclerView(mHotAuctionClubRv);
    }

    private void initHeadView() {
        // The whole header is inflated once and later added to the goods adapter as its only
        // header view, so every view below lives inside the goods list.
        LinearLayout headLayout = (LinearLayout) LayoutInflater.from(_mActivity).inflate(R.layout.fragment_main_find_top_view, null);
        mBannerView = (XBanner) headLayout.findViewById(R.id.banner_view);
        recyclerLive = (RecyclerView) headLayout.findViewById(R.id.recycler_live);

        RelativeLayout open_alliance = (RelativeLayout) headLayout.findViewById(R.id.open_alliance);
        open_alliance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), AllianceMainActivity.class));
            }
        });

        live = headLayout.findViewById(R.id.ll_live);
        hot = (ImageView) headLayout.findViewById(R.id.hot);
        recyclerLiveAdapter = new RecyclerLiveAdapter(getContext());
        recyclerLive.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerLive.setAdapter(recyclerLiveAdapter);
        recyclerLive.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first live item gets a 15 dp left inset, so the row starts indented
                // while the gaps between items stay unchanged.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = CommonUtils.dp2px(15);
                }
            }
        });

        ViewGroup.LayoutParams params = mBannerView.getLayoutParams();

        // The banner is the screen width minus a 30 dp margin, with a 1.9 aspect ratio. For
        // example, a 1080 px screen with the margin at 90 px gives width 990 and height (int)(990
        // / 1.9) = 521.
        params.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(getContext(), 30);
        params.height = (int) (params.width / 1.9);
        mBannerView.setLayoutParams(params);
        mClassicRv = (ViewPager) headLayout.findViewById(R.id.classic_view);
        mHotAuctionClubRv = (RecyclerView) headLayout.findViewById(R.id.hot_auction_rv);

        indicator = (MagicIndicator) headLayout.findViewById(R.id.indicator);
        mMoreClubView = (RelativeLayout) headLayout.findViewById(R.id.more_club_view);
        mGlobalAuctionGoodsListAdapter.addHeaderView(headLayout);

        Glide.with(this).load(R.drawable.main_hot).into(hot);
    }

    /**
     * Sends isToTop = false once at start so listeners begin in the not-scrolled state before any
     * scroll event.
     */
    @Override
    protected void initEventAndData() {
        setRefresh();
        isToTop = false;
        RxBus.get().send(new ToTopViewEvent(isToTop));
        mGlobalAuctionGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the collect icon are handled. The bean and its position go to the
                // presenter, and updateCollectGoodsItem later writes the result back at that same
                // position.
                if (view.getId() == R.id.collect_icon) {
                    AuctionGoodsBean bean = mGlobalAuctionGoodsListAdapter.getData().get(position);
                    mPresenter.updateGoodsCollect(bean, position);
                }
            }
        });
        mMoreClubView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mActivity.startActivity(new Intent(_mActivity, GlobalAuctionClubListActivity.class));
            }
        });
        mGlobalAuctionGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(_mActivity, GlobalAuctionDetailsActivity.class);
                intent.putExtra("goods_id", mGlobalAuctionGoodsListAdapter.getData().get(i).getGoods_id());
                startActivity(intent);
            }
        });

        mGlobalHotAucClubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(_mActivity, GlobalClubDetailsActivity.class);
                intent.putExtra("club_id", mGlobalHotAucClubAdapter.getData().get(i).getId());
                startActivity(intent);

            }
        });

        mHotRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The state is only sent when scrolling stops. For example, resting with position
                // 3 first visible sends true, and position 2 sends false.
                int currentPosition = mGridLayoutManager.findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isToTop = currentPosition > 2;
                    RxBus.get().send(new ToTopViewEvent(isToTop));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i1) {
                super.onScrolled(recyclerView, i, i1);
            }
        });
        // Without a connection nothing is requested here and mCurrentPage stays 0 until the user
        // pulls to refresh.
        if (CommonUtils.isNetworkConnected()) {
            mCurrentPage = 1;
            isRefresh = true;
            showLoading();
            mPresenter.initMainFindViewWithData();
        }
    }

    /**
     * Each time onSupportVisible is called, the current flag is re-sent so listeners match this
     * fragment's scroll state.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        RxBus.get().send(new ToTopViewEvent(isToTop));
    }

    private void setRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and reloads every section, not just the goods list.
                mCurrentPage = 1;
                isRefresh = true;
                mPresenter.initMainFindViewWithData();
                // Both the refresh and load-more indicators close after a fixed 1000 ms, whether
                // or not the response has come back.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isRefresh = false;
                // The next page is requested, and the page only goes up once its goods arrive.
                mPresenter.getGlobalAuctionGoodsList(mCurrentPage + 1, null, null, null, null,
                        null, null, null, null);
                refreshlayout.finishLoadMore(1000);
            }
        });
    }


    @Override
    public void initBannerView(FindSlideBean useBean) {
        final List<FindBannerBean> findBannerBeanList = useBean.getFindInnerBean();
        final List<GlobalClubBean> clubBeanList = useBean.getAuction();
        // Auto-play is on only when there are at least two banners; a single banner stays still.
        mBannerView.setAutoPlayAble(findBannerBeanList.size() > 1 ? true : false);
        mBannerView.setPageTransformer(Transformer.Default);
        mBannerView.setBannerData(findBannerBeanList);
        mGlobalHotAucClubAdapter.replaceData(clubBeanList);
        mBannerView.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                FindBannerBean bannerBean = (FindBannerBean) model;
                ImageLoader.LoadCornersImage(getContext(), bannerBean.getImage(), (ImageView) view, 10);
            }
        });
        mBannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // position indexes the same captured list that was given to setBannerData.
                String url = findBannerBeanList.get(position).getTarget_url();
                if (!TextUtils.isEmpty(url)) {
                    // For goods detail links the last path part is read as the goods id. A part
                    // that is not a number is ignored.
                    if (url.contains("global_goods_detail")) {
                        // The text after the last slash is taken; a target ending in
                        // global_goods_detail/123 gives 123. A trailing slash leaves an empty
                        // string, which also fails to parse and opens nothing.
                        String sub = url.substring(url.lastIndexOf("/") + 1, url.length());
                        Integer goodsId;
                        try {
                            goodsId = Integer.valueOf(sub);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), GlobalAuctionDetailsActivity.class);
                        intent.putExtra("goods_id", goodsId);
                        startActivity(intent);
                    } else {
                        // Any other non-empty target is opened through the Routers router.
                        Routers.open(_mActivity, url);
                    }
                }
            }
        });

        // An empty live list hides both the section header and its row; otherwise both are shown
        // and the adapter gets the new list.
        if (useBean.getLive().size() == 0) {
            live.setVisibility(View.GONE);
            recyclerLive.setVisibility(View.GONE);
        } else {
            live.setVisibility(View.VISIBLE);
            recyclerLive.setVisibility(View.VISIBLE);
            recyclerLiveAdapter.setData(useBean.getLive());
        }
    }

    @Override
    public void showGlobalAuctionGoodsList(List<AuctionGoodsBean> auctionGoodsBeanList) {
        // On refresh the result replaces the list even when it is empty. On load more, only a
        // non-empty page advances mCurrentPage and is appended. For example, at page 1 a load more
        // asks for page 2: items make mCurrentPage 2, and an empty result shows a toast and keeps
        // 1, so the next attempt asks for page 2 again.
        if (isRefresh) {
            mGlobalAuctionGoodsListAdapter.replaceData(auctionGoodsBeanList);
        } else if (!auctionGoodsBeanList.isEmpty()) {
            mCurrentPage++;
            mGlobalAuctionGoodsListAdapter.addData(auctionGoodsBeanList);
        } else {
            showToast(getString(R.string.load_more_no_data));
        }
        // The normal view is restored in every branch, which ends the loading state begun in
        // initEventAndData.
        showNormal();
    }

    @Override
    public void goTop() {
        // Resets the flag, jumps the list to position 0 without animation and tells listeners the
        // list is back at the top.
        isToTop = false;
        mHotRv.scrollToPosition(0);
        RxBus.get().send(new ToTopViewEvent(isToTop));
    }


    /**
     * 初始化分类
     */
    @Override
    public void initClassicView(List<Category> categoryList) {
        // A trailing "see more" category with an empty second value is appended to the caller's
        // own list, so the pager gets one page more than the categories passed in.
        categoryList.add(new Category("查看更多", ""));
        mCategoryList = categoryList;
        HomeClassViewPagerAdapter mClassViewPagerAdapter = new HomeClassViewPagerAdapter(getChildFragmentManager(), mCategoryList);
        mClassicRv.setAdapter(mClassViewPagerAdapter);
        // Up to four pages on each side of the current one stay alive, so swiping between nearby
        // category pages does not recreate them.
        mClassicRv.setOffscreenPageLimit(4);
        indicator.setBackgroundColor(Color.LTGRAY);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new HomeClassIndicatorAdapter(3));
        indicator.setNavigator(commonNavigator);

        // Binding makes the indicator follow the pager's page changes.
        ViewPagerHelper.bind(indicator, mClassicRv);
    }

    @Override
    public void updateCollectGoodsItem(AuctionGoodsBean auctionGoodsBean, int currentPosition) {
        // Replaces the item at the position that was sent with the collect request, so that row
        // redraws with the updated bean.
        mGlobalAuctionGoodsListAdapter.setData(currentPosition, auctionGoodsBean);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Banner auto-play runs only while the fragment is resumed and is stopped again in
        // onPause.
        mBannerView.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBannerView.stopAutoPlay();
    }

    @Override
    public void stopScroll() {
        // Halts any fling still moving the goods list.
        mHotRv.stopScroll();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // The base fragment inflates this layout; it must contain root_rv and refreshLayout for
        // the view binding.
        return R.layout.fragment_main_find;
    }
}
