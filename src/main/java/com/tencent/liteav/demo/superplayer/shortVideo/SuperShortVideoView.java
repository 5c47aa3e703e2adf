package com.tencent.liteav.demo.superplayer.shortVideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.demo.superplayer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Short-video feed: a vertical pager, one full-height ShortVideoPlayAdapter row per video. The
 * video of the page that comes to rest plays, and the page's position goes to the
 * OnVideoViewScrollListener. Share and goods-card clicks go to their listeners from the start,
 * upload clicks once onItemUploadClick has been called.
 */
public class SuperShortVideoView extends RelativeLayout {

    public interface OnUploadClickListener {
        void onUpload(View view, int position);
    }

    public interface OnShareClickListener {
        void onShare(View view, int position);
    }

    public interface OnShopClickListener {
        void onShop(View view, int position);
    }

    public interface OnVideoViewScrollListener {
        void onScroll(int position);
    }

    private final List<ShortVideoBean> mUrlList = new ArrayList<>();
    private RecyclerView          mRecyclerView;
    private LinearLayoutManager   mLayoutManager;
    private PagerSnapHelper       mSnapHelper;
    private ShortVideoPlayAdapter mAdapter;
    private TXVideoBaseView       mBaseItemView;
    private int                   mCurrentPosition = -1;
    // The page to play once the list has been laid out, -1 for none.
    private int                   mPendingPosition = -1;

    private OnUploadClickListener     mOnUploadClickListener;
    private OnShareClickListener      mOnShareClickListener;
    private OnShopClickListener       mOnShopClickListener;
    private OnVideoViewScrollListener mOnVideoViewScrollListener;

    public SuperShortVideoView(Context context) {
        super(context);
        init(context);
    }

    public SuperShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mAdapter = new ShortVideoPlayAdapter(mUrlList);
        mAdapter.setOnItemShareClickListener((view, position) -> {
            if (mOnShareClickListener != null) {
                mOnShareClickListener.onShare(view, position);
            }
        });
        mAdapter.setOnItemShopClickListener((view, position) -> {
            if (mOnShopClickListener != null) {
                mOnShopClickListener.onShop(view, position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                View snapView = mSnapHelper.findSnapView(mLayoutManager);
                if (snapView == null) {
                    return;
                }
                int position = mLayoutManager.getPosition(snapView);
                if (position != mCurrentPosition) {
                    onPageSelected(position);
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows a copy of the list from its first video, which starts playing.
     */
    public void setDataSource(List<ShortVideoBean> list) {
        releasePlayer();
        mUrlList.clear();
        mUrlList.addAll(list);
        mAdapter.notifyDataSetChanged();
        if (!mUrlList.isEmpty()) {
            playAt(0);
        }
    }

    /**
     * Goes to the video at position and plays it.
     */
    public void onItemClick(int position) {
        playAt(position);
    }

    /**
     * From now on the rows' upload buttons reach the OnUploadClickListener. Call it before the
     * rows are built (before setDataSource): a row keeps the upload handler it was built with.
     * The hosting activity is not needed for that.
     */
    public void onItemUploadClick(Context context) {
        mAdapter.setOnItemUploadClickListener((view, position) -> {
            if (mOnUploadClickListener != null) {
                mOnUploadClickListener.onUpload(view, position);
            }
        });
    }

    /**
     * The container of this view is scrolling: the video stops until a page is chosen again.
     */
    public void onListPageScrolled() {
        pause();
    }

    public void pause() {
        if (mBaseItemView != null) {
            mBaseItemView.pauseForPlaying();
        }
    }

    public void releasePlayer() {
        if (mBaseItemView != null) {
            mBaseItemView.stopForPlaying();
        }
        mBaseItemView = null;
        mCurrentPosition = -1;
        mPendingPosition = -1;
    }

    public void setOnUploadClickListener(OnUploadClickListener listener) {
        mOnUploadClickListener = listener;
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        mOnShareClickListener = listener;
    }

    public void setOnShopClickListener(OnShopClickListener listener) {
        mOnShopClickListener = listener;
    }

    public void setOnVideoViewScrollListener(OnVideoViewScrollListener listener) {
        mOnVideoViewScrollListener = listener;
    }

    private void playAt(int position) {
        mPendingPosition = position;
        mRecyclerView.scrollToPosition(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The list has laid its rows out, so the pending page's row exists now.
        if (mPendingPosition != -1) {
            int position = mPendingPosition;
            mPendingPosition = -1;
            onPageSelected(position);
        }
    }

    private void onPageSelected(int position) {
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        if (mBaseItemView != null) {
            mBaseItemView.stopForPlaying();
        }
        mBaseItemView = holder.itemView.findViewById(R.id.baseItemView);
        mBaseItemView.startForPlaying(mUrlList.get(position));
        mCurrentPosition = position;
        if (mOnVideoViewScrollListener != null) {
            mOnVideoViewScrollListener.onScroll(position);
        }
    }
}
