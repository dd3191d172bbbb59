package model;

/** Receives how a reward popup was closed: the data of the button that closed it, or "". */
public interface PopupListener {
    void callback(String result);
}
