/*
 * Generic response envelope with a status, a message, user info in ext and a typed model payload.
 */
package reward.checkin;

public class ApiResponse<T> {

    public int status;

    public String msg;

    public UserInfo ext;

    public T model;
}
