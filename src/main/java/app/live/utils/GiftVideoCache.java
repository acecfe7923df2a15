package app.live.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class GiftVideoCache {
    public File videoFile;
    //视频文件
    public File videoFilepath;
    String line = null;
    StringBuffer strBuffer = new StringBuffer();
    BufferedReader bufferReader = null;

    public List<File> videoFilelist = new ArrayList<>();

    /**
     * Lists the gift folder, so init must have set videoFile first.
     */
    public File[] getVideoFiles() {
        return videoFile.listFiles();
    }

    public GiftVideoCache() {
        super();
    }


    /**
     * Creates the folder when it is missing or is not a directory; any failure is logged and
     * leaves videoFile as it was.
     */
    public void init(Context context) {

        try {
            File sdCardFiles = context.getExternalFilesDir(null);
            String files = sdCardFiles.getAbsolutePath();
            videoFile = new File(files +File.separator+"mp4_gift");

            if (!videoFile.exists() || !videoFile.isDirectory()) {
                videoFile.mkdirs();
                Log.e("mp4礼物 : ", "创建文件");
            } else {
                Log.e("mp4礼物 : ", "文件已创建");
            }
        } catch (Exception e) {
            Log.e("mp4礼物 : ", "文件创建失败" + e.getMessage());
            return;
        }

    }

    public void saveVideoToFile(final List<String> list) {
        new Thread(){
            @Override
            public void run() {
                if (videoFile == null) return;
                // Runs sequentially on one thread; an IOException on a URL is swallowed and the
                // loop moves on to the next URL.
                for (int i = 0; i < list.size(); i++) {
                    String url = list.get(i);
                    File file = new File(videoFile.getAbsolutePath(), url.replaceAll("/", ""));
                    if (!file.exists()) {
                        try {
                            URL url1 = new URL(url);

                            InputStream is = url1.openStream();

                            writeOs(is, url);
                        } catch (IOException e) {

                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Rechecks existence because the file may have been written since the caller's check; an
     * existing file is only recorded in videoFilepath, not rewritten.
     */
    private void writeOs(InputStream is, String fileName) {

        try {

            if (videoFile == null) return;
            if (TextUtils.isEmpty(videoFile.getAbsolutePath())) return;
            File file = new File(videoFile.getAbsolutePath(), fileName.replaceAll("/", ""));

            if (file.exists()) {
                videoFilepath = file;
                Log.e("mp4礼物 : ", "已经存在" + this.videoFilepath);
                return;
            }

            Log.e("mp4礼物 : ", file.toString());
            // Both streams close on every path, and a failed copy leaves no partial file that the
            // check above would take as cached.
            try (InputStream in = is; OutputStream os = new FileOutputStream(file, false)) {
                byte[] buffer = new byte[2048];
                int readCount = 0;
                while ((readCount = in.read(buffer)) != -1) {
                    os.write(buffer, 0, readCount);
                }
            } catch (IOException e) {
                file.delete();
                throw e;
            }

            this.videoFilepath = file;

        } catch (FileNotFoundException e) {
            Log.e("mp4礼物 : ", "下载失败 " + e.getMessage());
        } catch (IOException e){
            Log.e("mp4礼物 : ", "下载失败  线程错误");
        }
    }

    /**
     * Returns null instead of a stream for any status other than 200, and downloadFiles treats
     * that null as an empty result.
     */
    public InputStream getInputStreamFromUrl(String urlStr) throws IOException {
        URL url = new URL(urlStr);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = null;
        int responseCode = urlConnection.getResponseCode();
        if (responseCode == HttpURLConnection.HTTP_OK) {
            inputStream = urlConnection.getInputStream();
        }
        return inputStream;
    }

    /**
     * Every line, including the last, gets a trailing '\n'; a read or close failure clears the
     * builder, so the method returns "" instead of partial text.
     */
    public String downloadFiles(String API) {
        if (TextUtils.isEmpty(API)) return "";

        StringBuilder builder = null;
        InputStream is = null;
        BufferedReader bufferReader = null;
        try {
            is = getInputStreamFromUrl(API);
            if (null == is) {
                return "";
            }
            bufferReader = new BufferedReader(new InputStreamReader(is));
            builder = new StringBuilder();
            while ((line = bufferReader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } catch (Exception e) {
            System.out.println("读取数据异常:" + e);
            builder = null;
        } finally {
            try {
                if (bufferReader != null) {
                    bufferReader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                builder = null;
            }
        }
        return builder != null ? builder.toString() : "";
    }
}
