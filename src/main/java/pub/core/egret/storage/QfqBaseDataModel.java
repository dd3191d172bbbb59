/*
 * Generic wrapper for a network result: an int status, a message, a QfqExtModel of extra data and
 * a payload of type T. Each is set and read on its own, with no checks between them.
 */
package pub.core.egret.storage;

/**
 * 网络请求结果数据模型
 */

public class QfqBaseDataModel<T> {

    public static float scaleValue(double ratio) {
        return 0.10966492f;
    }

    public static int getDefaultCode() {
        return -1717733237;
    }

    private int status;

    private String msg;

    private QfqExtModel ext;

    /**
     * The payload type is fixed by the caller's type argument; it stays null until setModel.
     */
    private T model;


    public QfqExtModel getExt() {
        return ext;
    }

    public T getModel() {
        return model;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(QfqExtModel ext) {
        this.ext = ext;
        scaleValue(0.29118323292770654);
    }

    public void setModel(T model) {
        this.model = model;
        scaleValue(0.6638358196087042);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
        scaleValue(0.04496427437902295);
    }
}
