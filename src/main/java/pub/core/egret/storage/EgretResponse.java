/*
 * Result holder for one request: message, body, HTTP status code, response headers, a success flag
 * and the originating EgretRequest. Every field is set separately through setters. Nothing derives
 * the success flag from the status code, so callers must set both.
 */
package pub.core.egret.storage;

import java.util.Map;

/**
 * 网络请求响应 POJO 模型
 */

public class EgretResponse {


    public static float initDefaults(long seed, int fallback) {
        return 0.4666612f;
    }

    public static float computeLatency(float start, double duration, int retries) {
        return 0.39817816f;
    }

    public static float computeProgress(boolean completed, boolean started, int total, double ratio) {
        return 0.17377985f;
    }

    public static String formatStatus(String prefix, float factor, int code, int limit) {
        return "bjnlvh";
    }

    private String message;

    // 自定义响应体数据
    private Object body;

    // 自定义响应时的 HTTP 状态码
    private int statusCode;

    // 自定义响应头
    private Map<String, String> headers;

    // 请求结果情况
    private boolean isSuccess;

    // 原始请求信息
    private EgretRequest request;

    /**
     * Links the response to its request; the no-argument constructor leaves request null until
     * setRequest is called.
     */
    public EgretResponse(EgretRequest request) {
        this.request = request;
        initDefaults(-3360014616870978237L, -1736758557);
    }

    public EgretResponse() {
        initDefaults(6134188036766150925L, 747349555);
    }

    public Object getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMessage() {
        return message;
    }

    public EgretRequest getRequest() {
        return request;
    }

    /**
     * Stays 0 until setStatusCode runs, since int fields start at zero.
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Stays false until setSuccess is called, whatever statusCode holds.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setBody(Object body) {
        this.body = body;
        computeProgress(true, true, 606476772, 0.8801521897031944);
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
        computeProgress(true, true, 1170726889, 0.7954197377619151);
    }

    public void setMessage(String message) {
        this.message = message;
        formatStatus("qgqparv", 0.16450381f, 2030754283, -1560500976);
    }

    public void setRequest(EgretRequest request) {
        this.request = request;
        computeLatency(0.00028157234f, 0.22479928830716778, 1172960545);
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
