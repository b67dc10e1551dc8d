package com.veldetor.ui.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A scrollable row of tabs, each titled by text or shown through a custom view, with a line
 * under the selected one. Tabs come from a ViewPager's adapter (setupWithViewPager: one per page,
 * titled with the page title, kept in step with the pager both ways) or from views added to the
 * layout ({@link CustomTabItem} children, or any view, which becomes the tab's custom view).
 */
public class CustomTabLayout extends HorizontalScrollView {

    private final TabStrip tabStrip;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private OnTabSelectedListener setSelectedListener;
    private Tab selectedTab;
    private int normalTextColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerAdapterObserver;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        super.addView(tabStrip, -1, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // Children added to the layout become tabs.
    @Override
    public void addView(View child) {
        addTabFromView(child);
    }

    @Override
    public void addView(View child, int index) {
        addTabFromView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addTabFromView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        addTabFromView(child);
    }

    private void addTabFromView(View child) {
        Tab tab = newTab();
        if (child instanceof CustomTabItem) {
            CharSequence text = ((CustomTabItem) child).getText();
            if (text != null) tab.setText(text);
        } else {
            tab.setCustomView(child);
        }
        addTab(tab);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        tabStrip.addView(tab.view, lp);
        if (selectedTab == null) selectTab(tab);
        else tab.updateView();
    }

    public void removeAllTabs() {
        tabStrip.removeAllViews();
        tabs.clear();
        selectedTab = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    @Nullable
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        normalTextColor = normalColor;
        selectedTextColor = selectedColor;
        tabStrip.indicatorPaint.setColor(selectedColor);
        for (Tab tab : tabs) tab.updateView();
        tabStrip.invalidate();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) selectedListeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    /** Replaces the listener given by the previous call of this method. */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        if (setSelectedListener != null) selectedListeners.remove(setSelectedListener);
        setSelectedListener = listener;
        if (listener != null) addOnTabSelectedListener(listener);
    }

    public void setupWithViewPager(@Nullable ViewPager pager) {
        setupWithViewPager(pager, true);
    }

    /**
     * One tab a page of the pager's adapter; with autoRefresh the tabs are rebuilt when the
     * adapter's data change. Selecting a tab shows its page and paging selects its tab.
     */
    public void setupWithViewPager(@Nullable ViewPager pager, boolean autoRefresh) {
        if (viewPager != null && pageChangeListener != null) viewPager.removeOnPageChangeListener(pageChangeListener);
        if (pagerAdapter != null && pagerAdapterObserver != null) pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
        viewPager = pager;
        pagerAdapter = null;
        pagerAdapterObserver = null;
        if (pager == null) {
            removeAllTabs();
            return;
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != selectedTab) selectTab(tab);
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
        pagerAdapter = pager.getAdapter();
        if (pagerAdapter != null && autoRefresh) {
            pagerAdapterObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPagerAdapter();
                }

                @Override
                public void onInvalidated() {
                    populateFromPagerAdapter();
                }
            };
            pagerAdapter.registerDataSetObserver(pagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (pagerAdapter == null) return;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Tab tab = newTab();
            CharSequence title = pagerAdapter.getPageTitle(i);
            if (title != null) tab.setText(title);
            addTab(tab);
        }
        int current = viewPager.getCurrentItem();
        Tab tab = getTabAt(current);
        if (tab != null && tab != selectedTab) selectTab(tab);
    }

    void selectTab(Tab tab) {
        Tab previous = selectedTab;
        if (previous == tab) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) selectedListeners.get(i).onTabReselected(tab);
            return;
        }
        selectedTab = tab;
        if (previous != null) {
            previous.updateView();
            for (int i = selectedListeners.size() - 1; i >= 0; i--) selectedListeners.get(i).onTabUnselected(previous);
        }
        tab.updateView();
        if (viewPager != null && viewPager.getCurrentItem() != tab.position
                && viewPager.getAdapter() != null && tab.position < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(tab.position);
        }
        for (int i = selectedListeners.size() - 1; i >= 0; i--) selectedListeners.get(i).onTabSelected(tab);
        tabStrip.invalidate();
        smoothScrollTo(Math.max(0, tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2), 0);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab: a title, or a custom view in its place. */
    public static class Tab {
        private final CustomTabLayout parent;
        final FrameLayout view;
        private final TextView textView;
        private CharSequence text;
        private View customView;
        int position = -1;

        Tab(CustomTabLayout parent) {
            this.parent = parent;
            Context context = parent.getContext();
            view = new FrameLayout(context);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            view.setPadding(pad, pad, pad, pad);
            view.setMinimumWidth(pad * 6);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            view.addView(textView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return text;
        }

        public void setText(CharSequence text) {
            this.text = text;
            textView.setText(text);
        }

        public View getCustomView() {
            return customView;
        }

        /** The view is shown in place of the title. */
        public void setCustomView(View customView) {
            if (this.customView != null) view.removeView(this.customView);
            this.customView = customView;
            if (customView != null) {
                if (customView.getParent() instanceof ViewGroup) ((ViewGroup) customView.getParent()).removeView(customView);
                view.addView(customView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            updateView();
        }

        public boolean isSelected() {
            return parent.selectedTab == this;
        }

        public void select() {
            parent.selectTab(this);
        }

        void updateView() {
            textView.setVisibility(customView == null ? View.VISIBLE : View.GONE);
            boolean selected = isSelected();
            textView.setTextColor(selected ? parent.selectedTextColor : parent.normalTextColor);
            view.setSelected(selected);
            if (customView != null) customView.setSelected(selected);
        }
    }

    /** The row of tab views; draws the line under the selected tab. */
    private class TabStrip extends LinearLayout {
        final Paint indicatorPaint = new Paint();
        private final int indicatorHeight;

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            indicatorPaint.setColor(selectedTextColor);
            indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (selectedTab != null) {
                View v = selectedTab.view;
                canvas.drawRect(v.getLeft(), getHeight() - indicatorHeight, v.getRight(), getHeight(), indicatorPaint);
            }
        }
    }
}
