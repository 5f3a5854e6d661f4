package listener;

/**
 * A SwitchButton was toggled; read its new state from the button.
 */
public interface OnSwitchChangedListener {
    void onSwitch();
}
