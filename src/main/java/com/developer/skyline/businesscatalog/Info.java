/*
 * Shows one PDF info slide, chosen by the intent's "info" extra, and closes itself after an idle
 * delay when auto-move is on in the SETTINGS preferences. The single timer field drives a two-step
 * countdown: AutoMoveTask shows a toast and schedules CloseTask, which posts the back action 4 s
 * later. Taps on the PDF restart the countdown, and the close button and onStop cancel it. Both
 * tasks and onStop lock the activity and check timer for null, so a task that fires after a cancel
 * does nothing.
 */
package com.developer.skyline.businesscatalog;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.Serializable;
import java.util.Timer;
import java.util.TimerTask;

public class Info extends android.support.v7.app.AppCompatActivity implements View.OnClickListener{

    PDFView pdfView;
    SharedPreferences prefs;
    Timer timer;
    Boolean autoMove;

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
    
    @Override
    public void onClick(View view) {
        //КНОПКА НАЗАД
        if (view.getId() == R.id.close){
            // Cancelling first keeps a pending countdown task from running after the back action
            // has been posted.
            if (timer!=null) {
                timer.cancel();
                timer = null;
            }

            runOnUiThread(new InfoBackPressRunnable(this));
        }
        //ИНФО
        if (view.getId() == R.id.info){
            if (timer!=null) {
                timer.cancel();
                timer = null;
            }
            // A tap on the PDF counts as activity: the old countdown is dropped and, if auto-move
            // is on, a fresh full delay starts.
            if (autoMove) {
                timer = new Timer();
                int discreteInfo = prefs.getInt("discreteInfo", 0);
                // discreteInfo is stored in seconds, so 5 gives 5000 ms; the default of 0 starts
                // the countdown at once.
                timer.schedule(new AutoMoveTask(), discreteInfo * 1000);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        //НАСТРОЙКИ АВТОСВОРАЧИВАНИЯ
        prefs = getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        autoMove = prefs.getBoolean("switchAutoMove", false);
        if (autoMove) {
            timer = new Timer();
            int discreteInfo = prefs.getInt("discreteInfo", 0);
            timer.schedule(new AutoMoveTask(), discreteInfo * 1000);
        }

        //ПОКАЗ ВЫБРАННОГО ИНФО-СЛАЙДА
        Serializable infoNumber = getIntent().getSerializableExtra("info");
        // The unboxing needs the intent to carry an Integer "info" extra; without one it throws a
        // NullPointerException.
        int infoInt = (Integer) infoNumber;
        pdfView = (PDFView) findViewById(R.id.info);
        pdfView.setOnClickListener(this);
        String s;

        int desktopNumber = prefs.getInt("DesktopActivity", 0);

        // The key joins the desktop index, "INFO_PATH" and the slide number, so desktop 2 with
        // slide 3 reads "2INFO_PATH3".
        s = "file://"+prefs.getString(desktopNumber+"INFO_PATH"+infoInt, "");

        PDFView.Configurator config = pdfView.fromUri(Uri.parse(s));
        config.enableSwipe(false);
        config.onRender(new RenderListener(this));
        config.onPageScroll(new PageChangeListener(this));
        config.scrollHandle(new com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle(this, true));
        config.load();


        ImageButton back = (ImageButton) findViewById(R.id.close);
        back.setOnClickListener(this);
    }
    @Override
    public synchronized void onStop(){
        if (timer !=null){
            timer.cancel();
            timer = null;
        }
        super.onStop();
    }
    class AutoMoveTask extends TimerTask {

        final Info info = Info.this;

        @Override
        public void run() {
            synchronized (info) {
                // Null once onStop has cancelled this task's timer; then the countdown stays stopped.
                if (timer == null) {
                    return;
                }
                // The timer is cancelled from inside its own task, which lets its thread end, and
                // is then replaced by a new one for the 4000 ms close step.
                timer.cancel();
                timer = null;

                runOnUiThread(new ToastInfoRunnable(this));
                timer = new Timer();
                timer.schedule(new CloseTask(), 4000);
            }
        }
    }

    class CloseTask extends TimerTask {

        final Info info = Info.this;

        private CloseTask() {
        }

        @Override
        public void run() {
            synchronized (info) {
                // Null means the countdown was cancelled after this task was scheduled, so no back
                // action is posted.
                if (timer == null) {
                    return;
                }
                timer.cancel();
                timer = null;
                runOnUiThread(new BackPressRunnable(this));
            }
        }
    }
}
