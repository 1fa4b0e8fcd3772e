package com.melbeno.app.config;

/**
 * Process-wide app state. The start screen sets it to 2 before its setup; a process that Android
 * recreated on another screen still holds the initial state.
 */
public class ConfigManager {
    /**
     * Created once per process. The state is not saved, so a recreated process starts again at -1.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();
    /**
     * -1 until the start screen calls setState.
     */
    private int state = -1;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
