/*
 * Base fragment that inflates onInitLayoutID in onCreateView, hands the view to onInitFindView,
 * and calls onInitFragment once the view exists. Requests that use callBack show one shared
 * loading dialog while isShowDlg is set and dismiss it when the request ends. Failures are logged,
 * and replies reach onResponse only while the fragment is attached.
 */
package com.frame.library;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.xy.network.okhttp.callback.StringCallback;
import com.xy.util.VLogUtil;

import okhttp3.Call;

/**
 * Base fragment: layout from onInitLayoutID, views in onInitFindView, work in onInitFragment.
 * Server replies come to onResponse through callBack; while isShowDlg is set a request shows a
 * loading dialog.
 */
public abstract class VDataFrg extends Fragment {
    protected boolean isShowDlg = true;
    /**
     * At most one dialog exists at a time: onBefore creates it only when none is showing, and
     * onAfter dismisses it and clears the field.
     */
    private ProgressDialog loading;

    protected StringCallback callBack = new StringCallback() {
        @Override
        public void onBefore(int id) {
            if (isShowDlg && loading == null && getActivity() != null) {
                loading = ProgressDialog.show(getActivity(), null, "加载中...");
            }
        }

        @Override
        public void onAfter(int id) {
            if (loading != null) {
                loading.dismiss();
                loading = null;
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            VLogUtil.d("van", id + "------" + e);
        }

        @Override
        public void onResponse(String response, int id) {
            // A reply that arrives after the fragment is detached is dropped, because getActivity
            // is then null for the hooks.
            if (isAdded()) VDataFrg.this.onResponse(response, id);
        }
    };

    protected abstract int onInitLayoutID();

    protected abstract void onInitFindView(View view);

    protected abstract void onInitFragment(Bundle savedInstanceState);

    protected abstract void onResponse(String response, int id);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(onInitLayoutID(), container, false);
        onInitFindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitFragment(savedInstanceState);
    }

    protected void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void loadNext(Class<?> next) {
        startActivity(new Intent(getActivity(), next));
    }

    protected void loadNext(Class<?> next, Bundle bundle) {
        startActivity(new Intent(getActivity(), next).putExtras(bundle));
    }
}
