/*
 * Stand-in for com.google.android.gms.location.places.GeoDataApi (Places, see Place): there is no
 * place service, so a lookup by id succeeds with no place found; the answer comes on the main
 * looper.
 */
package com.google.android.gms.location.places;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class GeoDataApi {

    GeoDataApi() {
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        return new AnsweredResult(new PlaceBuffer(new Status(CommonStatusCodes.SUCCESS), Collections.<Place>emptyList()));
    }

    private static final class AnsweredResult extends PendingResult<PlaceBuffer> {

        private final PlaceBuffer result;
        private boolean canceled;

        AnsweredResult(PlaceBuffer result) {
            this.result = result;
        }

        @Override
        public PlaceBuffer await() {
            return result;
        }

        @Override
        public PlaceBuffer await(long time, TimeUnit unit) {
            return result;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public void setResultCallback(final ResultCallback<? super PlaceBuffer> callback) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!canceled) {
                        callback.onResult(result);
                    }
                }
            });
        }

        @Override
        public void setResultCallback(ResultCallback<? super PlaceBuffer> callback, long time, TimeUnit unit) {
            setResultCallback(callback);
        }
    }
}
