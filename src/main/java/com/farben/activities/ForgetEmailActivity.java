package com.farben.activities;

/**
 * Forgotten password by email address, the same steps as ForgetActivity.
 */
public class ForgetEmailActivity extends ForgetActivity {

    @Override
    protected String contactKey() {
        return "email";
    }

    @Override
    protected String contactName() {
        return "邮箱";
    }
}
