/*
 * Base activity that puts a subclass's layout inside a common page with a title bar, then runs the
 * subclass hooks in a fixed order. onCreate registers the activity with VAppManager, inflates
 * onInitLayoutID into fl_content, shows or hides the bar from barShowFlag, and then calls
 * onInitFindView and onInitData. onDestroy unregisters the activity. Requests that use callBack
 * have their replies forwarded to onResponse, while failures are only logged.
 */
package com.frame.library;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.xy.base.VAppManager;
import com.xy.network.okhttp.callback.StringCallback;
import com.xy.util.VLogUtil;
import com.yxt.stu.R;

import okhttp3.Call;

/**
 * Base screen: its own title bar (hidden when barShowFlag is false) above the layout from
 * onInitLayoutID. Server replies come to onResponse through callBack.
 */
public abstract class VCToolBarPage extends FragmentActivity {
    protected Context mContext;
    /**
     * Read once in onCreate, so a subclass must set it before super.onCreate runs, for example in
     * a field initializer, for it to take effect.
     */
    protected boolean barShowFlag = true;

    protected StringCallback callBack = new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            VLogUtil.d("van", id + "------" + e);
        }

        @Override
        public void onResponse(String response, int id) {
            VCToolBarPage.this.onResponse(response, id);
        }
    };

    protected abstract int onInitLayoutID();

    protected abstract void onInitFindView(Bundle savedInstanceState);

    protected abstract void onInitData();

    protected abstract void onResponse(String json, int id);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        VAppManager.getAppManager().addActivity(this);
        setContentView(R.layout.v_toolbar_page);
        int layoutId = onInitLayoutID();
        // Inflated before any hook runs, so onInitFindView can find both the subclass's views and
        // the title bar's views.
        LayoutInflater.from(this).inflate(layoutId, (ViewGroup) findViewById(R.id.fl_content), true);
        findViewById(R.id.rl_title).setVisibility(barShowFlag ? View.VISIBLE : View.GONE);
        onInitFindView(savedInstanceState);
        // Runs after onInitFindView, so it can use the views found there.
        onInitData();
    }

    protected void setMidTitle(String title) {
        ((TextView) findViewById(R.id.tv_mid_title)).setText(title);
    }

    /**
     * Shows the back icon with the given image; tapping it acts like the system back key.
     */
    protected void setShowBackIcon(int resId) {
        ImageView back = findViewById(R.id.iv_back);
        back.setImageResource(resId);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void loadNext(Class<?> next) {
        startActivity(new Intent(this, next));
    }

    protected void loadNext(Class<?> next, Bundle bundle) {
        startActivity(new Intent(this, next).putExtras(bundle));
    }

    protected void loadNextBundle4Result(Class<?> next, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(this, next).putExtras(bundle), requestCode);
    }

    protected void jumpBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        VAppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
