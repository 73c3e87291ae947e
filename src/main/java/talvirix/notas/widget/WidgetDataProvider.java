/*
 * Supplies the rows of the widget's note list and keeps them current by polling the database. The
 * constructor stores the context and database in static fields, and the static items list is
 * shared by the row methods and LoadNotesTask. onCreate starts a timer that posts a new
 * LoadNotesTask every 10 s. Each task reads all notes in the background, then replaces items with
 * the non-deleted ones and tells the host to read the rows again. onDestroy stops the timer and
 * clears the database field.
 */
package talvirix.notas.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

import models.Note;

import com.google.gson.Gson;

import app.core.Constants;

import talvirix.notas.R;
import talvirix.notas.database.NoteDatabase;
import talvirix.notas.pojos.CheckItem;

public class WidgetDataProvider implements  RemoteViewsService.RemoteViewsFactory{

    /**
     * Holds Note objects, which every row method reads through casts. Because the list is static,
     * every instance and LoadNotesTask see the same list.
     */
    public static List items = new ArrayList();
    public static Context context = null;
    public static NoteDatabase database = null;
    /** Reloads the notes every 10 s while the list is shown. */
    private Timer timer;

    public WidgetDataProvider(Context context) {
        this.context = context;
        this.database = NoteDatabase.Companion.getInstance(context);
        Timber.tag("WIDGET_DATA").d("constructor");
    }

    public static Context getContext() {
        return context;

    }

    public static NoteDatabase getDatabase() {
        return database;
    }

    public static List getItems(){
        return items;
    }

    /**
     * For checklist notes, the text is a JSON array of CheckItem parsed with Gson. Each item
     * becomes one line: one of two marks parsed from HTML entities (chosen by getDone), then the
     * title, then a newline. For example, done "Milk" and undone "Eggs" give two lines with
     * different marks, and the result ends in a newline. For other types, the stored text is
     * returned as is.
     */
    public final String buildNoteText(Note item){
        final StringBuilder sb = new StringBuilder();
        if(item.getType().equals(Constants.getChecklistType())){
            final Type CHECKLIST_TYPE = new TypeToken<List<CheckItem>>() {}.getType();
            final Gson gson = new Gson();
            List<CheckItem> items = gson.fromJson( item.getText(), CHECKLIST_TYPE);
            for( ListIterator<CheckItem> it = items.listIterator(); it.hasNext(); ){
                final CheckItem checkItem = it.next();

                if(checkItem.getDone()){
                    sb.append(Html.fromHtml( "&#9745;    " ));
                }else{
                    sb.append(Html.fromHtml( "&#9633;    " ));
                }
                sb.append(checkItem.getTitle());
                sb.append("\n");
            }
        }else{
            sb.append( item.getText());
        }
        return sb.toString();
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // The note id, so a row keeps its id when notes are added or removed before it.
        return ((Note) items.get(i)).getId();
    }

    @Override
    public RemoteViews getViewAt(int position) {

        // Any failure below is printed and the partly filled view is still returned, so one bad
        // note gives an incomplete row instead of breaking the list.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.note_widget_item);
        try{

            views.setTextViewText( R.id.noteTitleTXT, ((Note) items.get(position)).getTitle());

            String text = buildNoteText((Note)items.get(position));
            views.setTextViewText( R.id.noteTextTXT, text);
            views.setInt(R.id.background, "setBackgroundColor", ((Note) items.get(position)).getColor());


            if(((Note) items.get(position)).getText().equals("")){
                views.setViewVisibility(R.id.noteTextTXT, View.GONE);
            }else{
                views.setViewVisibility(R.id.noteTextTXT, View.VISIBLE);
            }

            // Runs after the content check: a password hides the text, and without one the text
            // keeps what the content check set.
            if(!((Note) items.get(position)).getPassword().equals("")){
                views.setViewVisibility(R.id.noteTextTXT, View.GONE);
                views.setViewVisibility(R.id.notePassIMG, View.VISIBLE);
            }else{
                views.setViewVisibility(R.id.notePassIMG, View.GONE);
            }

            if(((Note) items.get(position)).getTitle().equals("")){
                views.setViewVisibility(R.id.noteTitleTXT, View.GONE);
            }else{
                views.setViewVisibility(R.id.noteTitleTXT, View.VISIBLE);
            }

            views.setInt(R.id.noteTitleTXT, "setTextColor",((Note) items.get(position)).getTextColor());
            views.setInt(R.id.noteTextTXT, "setTextColor",((Note) items.get(position)).getTextColor());

            views.setFloat( R.id.noteTitleTXT, "setTextSize", ((Note) items.get(position)).getTextSize());
            views.setFloat( R.id.noteTextTXT, "setTextSize", ((Note) items.get(position)).getTextSize());

            Bundle extras = new Bundle();
            // When the row is tapped, these extras merge into CollectionWidget's click template.
            // onReceive then opens the note only if this id is above zero and the lock flag is
            // false.
            extras.putInt( CollectionWidget.EXTRA_ITEM, ((Note) items.get(position)).getId());

            extras.putString( CollectionWidget.EXTRA_TYPE, ((Note) items.get(position)).getType());
            extras.putString( CollectionWidget.EXTRA_ITEM_FOLDER, ((Note) items.get(position)).getFolder());
            if(((Note) items.get(position)).getPassword().length()>0){
                extras.putBoolean(CollectionWidget.EXTRA_ITEM_LOCK, true);
            }else{
                extras.putBoolean(CollectionWidget.EXTRA_ITEM_LOCK, false);
            }

            final Intent fillInIntent = new Intent();
            fillInIntent.putExtras(extras);

            views.setOnClickFillInIntent(R.id.background, fillInIntent);
        }catch(Exception e){
            e.printStackTrace();
        }

        return(views);

    }

    @Override
    public RemoteViews getLoadingView() {
        return(null);
    }

    @Override
    public int getViewTypeCount() {
        return(1);
    }

    @Override
    public boolean hasStableIds() {
        return(true);
    }

    /**
     * Runs one load. doInBackground fills notes from getAll, and onPostExecute passes them to
     * refreshWidget on the UI thread. If the query throws, notes stays empty, and while a database
     * is set the list is cleared.
     */
    public static class LoadNotesTask extends AsyncTask<Void, Void, Void>{
        public List notes = new ArrayList<>();
        public Void loadNotes(Void ...lists){
            try {
                notes = getDatabase().noteDao().getAll();
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public Void doInBackground(Void... lists) {
            return loadNotes(lists);
        }

        public void refreshWidget(Void v){
            super.onPostExecute(v);

            try {
                // Once onDestroy has nulled the database, this check keeps the task from touching
                // the list or the widgets. Notes whose deleted flag is not 0 are skipped: deleted
                // values 0, 1, 0 keep the first and third notes.
                if(getDatabase() != null && getContext() != null){
                    getItems().clear();
                    for(Object i : notes){
                        if(((Note)i).getDeleted() == 0){
                            getItems().add(i);
                        }
                    }
                    AppWidgetManager widgetManager = AppWidgetManager.getInstance(getContext());
                    ComponentName widgetComponent = new ComponentName(getContext(), CollectionWidget.class);
                    int[] widgetIds = widgetManager.getAppWidgetIds(widgetComponent);

                    // Asks the host to reload the list in every instance of this widget. The host
                    // then calls onDataSetChanged and reads the rows again.
                    widgetManager.notifyAppWidgetViewDataChanged(widgetIds, R.id.widget_list);
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onPostExecute(Void aVoid) {
            refreshWidget(aVoid);
        }
    }

    @Override
    public void onCreate() {
        Timber.tag("WIDGET_DATA").d("onCreate");
        // The Handler is bound to the looper of the thread that calls onCreate, so each load
        // starts on that thread rather than on the Timer's background thread.
        final Handler handler = new Handler();

        timer = new Timer();

        TimerTask timerTask = new TimerTask() {

            public static void startLoad() {
                new WidgetDataProvider.LoadNotesTask().execute();
            }

            @Override
            public void run() {
                handler.post(() -> startLoad());
            }
        };
        // The first load runs at once (delay 0), then every 10 000 ms until onDestroy cancels the
        // timer.
        timer.schedule(timerTask, 0, 10*1000);
    }

    @Override
    public void onDataSetChanged() {
        // Only logs. refreshWidget has already replaced items before it notifies the host, so
        // there is nothing to reload here.
        Timber.tag("WIDGET_DATA").d("onDataSetChanged");
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        // With the static database nulled, a load task that is still running skips refreshWidget's
        // update.
        database = null;
    }

}
