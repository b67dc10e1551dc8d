/*
 * Stand-in for com.github.tcking.giraffecompressor.GiraffeCompressor (giraffecompressor, not on
 * Maven Central): no transcoder here, so "compressing" copies the input file to the output file,
 * on an io thread, through an RxJava 2 Observable that emits one Result and completes.
 */
package com.github.tcking.giraffecompressor;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class GiraffeCompressor {

    public static class Result {
        private final String output;

        Result(String output) {
            this.output = output;
        }

        public String getOutput() {
            return output;
        }
    }

    private String input;
    private String output;
    private float resizeFactor = 1f;

    public static void init(Context context) {
    }

    /** The type names the transcoder ("ffmpeg" or "mediacodec"); the copy is the same for both. */
    public static GiraffeCompressor create(String type) {
        return new GiraffeCompressor();
    }

    public GiraffeCompressor input(String input) {
        this.input = input;
        return this;
    }

    public GiraffeCompressor output(String output) {
        this.output = output;
        return this;
    }

    public GiraffeCompressor resizeFactor(float resizeFactor) {
        this.resizeFactor = resizeFactor;
        return this;
    }

    public Observable<Result> ready() {
        return Observable.fromCallable(new Callable<Result>() {
            @Override
            public Result call() throws Exception {
                File target = new File(output);
                if (target.getParentFile() != null) {
                    target.getParentFile().mkdirs();
                }
                InputStream in = new FileInputStream(input);
                try {
                    OutputStream out = new FileOutputStream(target);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
                return new Result(output);
            }
        }).subscribeOn(Schedulers.io());
    }
}
