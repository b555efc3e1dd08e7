/*
 * Banner reply: a result code and a list of entries, each holding a url.
 */
package com.v2.vbean;

import java.util.List;

public class BannerBean {

    public String resultCode;
    public List<Result> result;

    public class Result {
        public String url;
    }
}
