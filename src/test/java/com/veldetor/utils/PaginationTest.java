package com.veldetor.utils;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Pagination asks for more only when the list reaches its end, and not while a page loads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaginationTest {

    private int loads;

    @Test
    public void asksForMoreOnlyAtTheEndAndNotWhileLoading() {
        Application context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 30;
            }
        });
        Pagination pagination = new Pagination(list, () -> loads++);
        pagination.setPaginationListener();
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 1000);

        list.scrollBy(0, 500);
        assertEquals("halfway down: no request", 0, loads);

        list.scrollBy(0, 5000);
        assertEquals("at the end: one request", 1, loads);

        list.scrollBy(0, -200);
        list.scrollBy(0, 200);
        assertEquals("page still loading: no second request", 1, loads);

        pagination.setItemLoaded();
        list.scrollBy(0, -200);
        list.scrollBy(0, 200);
        assertEquals("page arrived, at the end again: next request", 2, loads);

        pagination.setItemLoaded();
        pagination.setLoadMore(false);
        list.scrollBy(0, -200);
        list.scrollBy(0, 200);
        assertEquals("after the last page: no request", 2, loads);
    }
}
