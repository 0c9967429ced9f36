/*
 * Runs one of three actions chosen by taskType. With 0, the SignInHelper's listener fails with a
 * Status2 of 4. With 1, a ConnectionManager restarts its connection. Any other value passes the
 * client's class name plus a fixed suffix to the connection client's setAccountName.
 */
package app.apiclient;

import app.connect.BaseConnectClient;
import app.playservices.Status2;

import security.strings.codec.EncodedStrings;

public final class TaskRunnable implements Runnable {
    /**
     * The target's type must match taskType, or run throws ClassCastException.
     */
    public final int taskType;
    public final Object target;

    public TaskRunnable(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                SignInHelper helper = (SignInHelper) this.target;
                helper.callbackListener.failClient(new Status2(4));
                return;
            case 1:
                ((ConnectionManager) this.target).restartConnection();
                return;
            default:
                ConnectionHolder holder = (ConnectionHolder) this.target;
                BaseConnectClient client = holder.connection.client;
                String className = client.getClass().getName();
                String name = className.concat(EncodedStrings.getDecryptedString("t}u\u007f"));
                client.setAccountName(name);
                return;
        }
    }
}
