/*
 * Drives a three-step password reset. The send-code button posts the account and contact to A1030,
 * the check button posts the account and code to A1031, and the OK button posts the account, code
 * and hashed password to A1032. A successful A1031 reply sets codeChecked, which the OK step
 * requires, and a successful A1032 reply closes the screen. Subclasses change only the contact's
 * request key and its label.
 */
package com.farben.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.v2.vbase.HYApi;
import com.v2.vbase.VBarPage;
import com.v2.vutils.MD5Util;
import com.xy.util.VStringUtil;
import com.yxt.stu.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Forgotten password by phone: a code is sent (A1030), checked (A1031), then the new password is
 * set (A1032).
 */
public class ForgetActivity extends VBarPage {
    private EditText edt_account, edt_contact, edt_code, edt_pwd;
    /**
     * Becomes true only on a successful A1031 reply, and nothing here resets it.
     */
    private boolean codeChecked;

    /**
     * The request's key for the contact the code goes to, and its name for the user.
     */
    protected String contactKey() {
        return "phone";
    }

    protected String contactName() {
        return "手机号";
    }

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_act_forget;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        setMidTitle("找回密码");
        edt_account = findViewById(R.id.edt_account);
        edt_contact = findViewById(R.id.edt_contact);
        edt_code = findViewById(R.id.edt_code);
        edt_pwd = findViewById(R.id.edt_pwd);
        edt_contact.setHint("请输入" + contactName());
        findViewById(R.id.tv_send_code).setOnClickListener(this);
        findViewById(R.id.btn_check).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    protected void onInitData() {
        // A loginAccount extra pre-fills the account field; without it the field keeps its layout
        // content.
        String account = getIntent().getStringExtra("loginAccount");
        if (account != null) edt_account.setText(account);
    }

    private String text(EditText edt) {
        return edt.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        // All three buttons share one chain of checks in a fixed order. The account comes first;
        // for send-code the contact is next; for the other two the code is next, and then for OK
        // the checked flag and the new password. Only the first failing check shows its toast, and
        // no request is sent.
        Map<String, Object> p = new HashMap<>();
        p.put("loginAccount", text(edt_account));
        if (VStringUtil.isBlank(text(edt_account))) {
            showToast("请输入账号");
        } else if (v.getId() == R.id.tv_send_code) {
            if (VStringUtil.isBlank(text(edt_contact))) {
                showToast("请输入" + contactName());
                return;
            }
            p.put(contactKey(), text(edt_contact));
            c_A1030(p);
        } else if (VStringUtil.isBlank(text(edt_code))) {
            showToast("请输入验证码");
        } else if (v.getId() == R.id.btn_check) {
            p.put("verificationCode", text(edt_code));
            c_A1031(p);
        } else if (!codeChecked) {
            showToast("请先验证验证码");
        } else if (VStringUtil.isBlank(text(edt_pwd))) {
            showToast("请输入新密码");
        } else {
            p.put("verificationCode", text(edt_code));
            // The password goes out as its MD5Util hash, not as the typed text.
            p.put("password", MD5Util.MD5(text(edt_pwd)));
            c_A1032(p);
        }
    }

    @Override
    public void successResponseMsg(String response, int id) {
        if (id == HYApi.ID_A1030) {
            showToast("发送成功");
        } else if (id == HYApi.ID_A1031) {
            codeChecked = true;
            showToast("验证成功");
        } else if (id == HYApi.ID_A1032) {
            showToast("密码重置成功");
            jumpBack();
        }
    }
}
