/*
 * Carries one flag, set only through the constructor.
 */
package com.example.millennium_parent.bean;

public class ExitEvent {
    boolean exit;

    public ExitEvent(boolean exit) {
        this.exit = exit;
    }

    public boolean isExit() {
        return exit;
    }
}
