package wechat;

/**
 * The WeChat login state under the name the login flow uses; it is the one holder in
 * app.wechat, so observers there see the results set here.
 */
public class LoginStateHolder {

    public static app.wechat.LoginStateHolder getInstance() {
        return app.wechat.LoginStateHolder.getInstance();
    }
}
