package userdata;

/**
 * Data of the signed-in user that SdkManager holds for the session; init() drops it.
 */
public class UserData {
}
