/*
 * Keeps advertising and device identifier state in a lazily created shared instance and moves it
 * through a chain of AsyncTasks. syncAdvertisingId registers when both IDs are present, and
 * otherwise starts a fetch guarded by the fetching flag. Off Fire devices, FetchAdIdTask stores
 * its result and runs UpdateTask, whose UI-thread callback calls syncAdvertisingId while
 * registered is false. On Fire devices the ID is read from secure settings instead.
 */
package device.identifier;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;

public class AdIdManager {

    public String advertisementId;
    public boolean enabled = false;
    public String deviceId = "";
    public static AdIdManager instance;
    public int maxAttempts = 999999;
    public String extraInfo = "";
    public int attemptCount = 0;
    public String region = "";
    public boolean fetching = false;
    public boolean registered = false;
    public int lastStatus = -1;
    /**
     * Registration starts when the device ID has at least one character and the advertising ID is
     * non-null; an empty device ID or a null advertising ID starts a fetch instead.
     */
    public void syncAdvertisingId() {
        if(AdIdManager.getInstance().getDeviceId() != null && AdIdManager.getInstance().getDeviceId().length() >= 1 && AdIdManager.getInstance().getAdvertisementId() != null){
            new RegisterTask().execute();
        } else {
            AdIdManager.getInstance().fetchAdvertisingId();
        }
    }


    public static class RegisterTask extends AsyncTask<Void, Void, Void> {
        protected Void doInBackground(Void... voids) {
            try{
                new AdIdApi().register();
                // fetching is cleared only when register returns normally; a thrown exception is
                // printed and swallowed, so the flag keeps its value.
                AdIdManager.getInstance().fetching = false;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public static class UpdateTask extends AsyncTask<Void, Void, Void> {
        protected Void doInBackground(Void... voids) {
            try{
                new AdIdApi().update();
                AdIdManager.getInstance().fetching = false;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // This check needs more than one character, which is stricter than syncAdvertisingId:
            // a device ID of "a" passes there but skips this block.
            if(AdIdManager.getInstance().getDeviceId() != null && AdIdManager.getInstance().getDeviceId().length() > 1) {
                if(!AdIdManager.getInstance().registered) {
                    AdIdManager.getInstance().syncAdvertisingId();
                    // The flag is set after the call, so this block triggers a sync only while
                    // registered is false.
                    AdIdManager.getInstance().registered = true;
                }
            }

        }
    }

    public void  runUpdate() {
        new UpdateTask().execute();
    }

    public static class FetchAdIdTask extends AsyncTask<Void, Void, String> {
        protected String doInBackground(Void... voids) {
            // The result starts as an empty string and is returned unchanged, so onPostExecute
            // stores "" and then runs the update.
            String advertisingId = "";

            try {
                AdIdManager.getInstance();
            }catch (Exception e) {
                e.printStackTrace();
            }

            return advertisingId;
        }

        @Override
        protected void onPostExecute(String advertisingId) {
            if(advertisingId != null) {
                AdIdManager.getInstance().setAdvertisementId(advertisingId);
                AdIdManager.getInstance().runUpdate();
            }else {
                AdIdManager.getInstance().fetching = false;
            }
        }
    }

    public void fetchAdvertisingId() {
        // Returns early while a fetch is in progress; the tasks and the Fire settings failure path
        // reset the flag.
        if(fetching) {
            return;
        }

        fetching = true;
        // A Fire device is one whose manufacturer is "Amazon" and whose model is "Kindle Fire" or
        // starts with "KF", for example "KFTT".
        boolean isFireDevice = (android.os.Build.MANUFACTURER.equals("Amazon"))
                && (android.os.Build.MODEL.equals("Kindle Fire")
                || android.os.Build.MODEL.startsWith("KF"));
        if(!isFireDevice) {
            new FetchAdIdTask().execute();
        } else {
            try {
                this.readFireAdvertisingId();

            }catch (Settings.SettingNotFoundException e) {
                // A missing limit_ad_tracking setting leaves a blank ID and ends the fetch.
                AdIdManager.getInstance().setAdvertisementId("");
                fetching = false;
            }
        }
    }

    private void readFireAdvertisingId() throws Settings.SettingNotFoundException {
        // A nonzero limit_ad_tracking value blanks the ID; only a value of zero reads the
        // advertising_id setting.
        if (Settings.Secure.getInt(this.getContext().getContentResolver(), "limit_ad_tracking") != 0) {
            getInstance().setAdvertisementId("");
        } else {
            getInstance().setAdvertisementId(Settings.Secure.getString(this.getContext().getContentResolver(), "advertising_id"));
        }
    }

    private String getAdvertisementId() {
        return this.advertisementId;
    }

    private void setAdvertisementId(String advertisementId) {
        this.advertisementId = advertisementId;
    }

    private Context getContext() {
        return null;
    }

    public static AdIdManager getInstance() {
        if (instance == null) {
            instance = new AdIdManager();
        }
        return instance;
    }

    public String getDeviceId() {
        if(deviceId == null || deviceId.length() < 1 ) {
            AdIdManager.getInstance();
        }
        return deviceId;
    }

    public String getRegion() {
        return AdIdManager.getInstance().region;
    }

    public int getAttemptCount() {
        return AdIdManager.getInstance().attemptCount;
    }
}
