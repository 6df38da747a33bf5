// Stand-in for AntiFake (com.snail.antifake), not served: the bound service that answers whether the app runs in
// an emulator. The stand-in reports a real phone.
package com.snail.antifake.jni;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.snail.antifake.IEmulatorCheck;

public class EmulatorCheckService extends Service {

    private final IEmulatorCheck.Stub mBinder = new IEmulatorCheck.Stub() {
        @Override
        public boolean isEmulator() {
            return false;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
