/*
 * Starts the app the way a device would, under Robolectric (its host here), with the server
 * stand-in running: the Application and the launcher screen VLoginAct, whose texts it prints; then
 * it logs in with the sample account and prints the main screen's texts.
 * Run: mvn -q test -Dtest=AppStart
 */
package com.yxt.stu.server;

import com.yxt.stu.AppTestBase;
import com.v2.vscreen.VLoginAct;
import com.v2.vscreen.VMainNewAct;

import org.junit.Test;

public class AppStart extends AppTestBase {

    @Test
    public void start() {
        VLoginAct login = launch();
        System.out.println("== " + login.getClass().getSimpleName() + ": " + texts(login.getWindow().getDecorView()));
        logIn(login, "student01", "123456");
        VMainNewAct main = next(login, VMainNewAct.class);
        System.out.println("== " + main.getClass().getSimpleName() + ": " + texts(main.findViewById(com.yxt.stu.R.id.rl_title))
                + " " + texts(main.tl_bottom));
    }
}
