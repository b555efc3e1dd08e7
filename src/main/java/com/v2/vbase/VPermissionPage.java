package com.v2.vbase;

/**
 * Page told whether a permission request with the given id was granted.
 */
public abstract class VPermissionPage extends VTitleDataPage {

    protected abstract void onFailedBack(int id);

    protected abstract void onSucceedBack(int id);
}
