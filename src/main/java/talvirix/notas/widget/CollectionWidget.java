/*
 * Shows a scrolling note list on the home screen and turns taps on it into activity launches.
 * updateWidget builds the layout, attaches WidgetService as the source of the list's rows, and
 * wires three click broadcasts that come back to this same class: one on the add button, one on
 * the title, and one template shared by every row. onReceive reads the action of each returning
 * broadcast and starts the matching activity in a new task. onUpdate runs updateWidget for each
 * widget id the system passes in.
 */
package talvirix.notas.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import talvirix.notas.R;
import talvirix.notas.ui.detail.CheckListActivity;
import talvirix.notas.ui.detail.DetailActivity;
import talvirix.notas.ui.main.NotesActivity;

import app.core.Constants;

/**
 * Implementation of App Widget functionality.
 */
public class CollectionWidget extends AppWidgetProvider {



    /**
     * Each string is used as a broadcast action, an extra key, or both. EXTRA_ITEM is the
     * row-click action and also the key that holds the tapped note's id.
     */
    public static final String EXTRA_ITEM = "com.example.notas.widget.EXTRA_ITEM";
    public static final String EXTRA_ITEM_FOLDER = "com.example.notas.widget.EXTRA_ITEM_FOLDER";
    public static final String ADD_NOTE = "com.example.notas.widget.ADD_NOTE";
    public static final String EXTRA_TYPE = "com.example.notas.widget.EXTRA_TYPE";
    public static final String EXTRA_ITEM_LOCK = "com.example.notas.widget.EXTRA_ITEM_LOCK";
    public static final String EXTRA_MAIN_ADD_NOTE = "com.example.notas.widget.EXTRA_MAIN_ADD_NOTE";


    /**
     * Rows come from WidgetService, which returns a new WidgetDataProvider. This intent carries no
     * widget id.
     */
    public static void bindRemoteAdapter(final Context context, final RemoteViews views){
        views.setRemoteAdapter(R.id.widget_list, new Intent(context,  WidgetService.class));
    }

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.collection_widget);

        bindRemoteAdapter(context,views);



        Intent penIntent = new Intent(context, CollectionWidget.class);
        penIntent.setAction( EXTRA_MAIN_ADD_NOTE );
        penIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Copying the intent's own URI form into its data makes it differ by widget id and by
        // action. All three PendingIntents use request code 0, so without distinct data they would
        // match as one and FLAG_UPDATE_CURRENT would overwrite its extras.
        penIntent.setData(Uri.parse(penIntent.toUri(Intent.URI_INTENT_SCHEME )));

        final PendingIntent penPendingIntent = PendingIntent.getBroadcast(context, 0,penIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.addNote, penPendingIntent);


        Intent titleIntent = new Intent(context, CollectionWidget.class);
        titleIntent.setAction( ADD_NOTE);
        titleIntent.putExtra( AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        titleIntent.setData( Uri.parse( titleIntent.toUri( Intent.URI_INTENT_SCHEME )));

        final PendingIntent titlePendingIntent = PendingIntent.getBroadcast(context, 0,titleIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.notas, titlePendingIntent);


        // template to handle the click listener for each item
        Intent clickIntentTemplate = new Intent(context, CollectionWidget.class);
        clickIntentTemplate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        clickIntentTemplate.setAction( EXTRA_ITEM );
        clickIntentTemplate.setData(Uri.parse(clickIntentTemplate.toUri(Intent.URI_INTENT_SCHEME )));

        // FLAG_MUTABLE is needed here. When a row is tapped, its fill-in intent from
        // WidgetDataProvider.getViewAt must add the note id, type, folder and lock flag to this
        // template.
        final PendingIntent clickPendingIntentTemplate = PendingIntent.getBroadcast(context, 0,clickIntentTemplate, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        views.setPendingIntentTemplate(R.id.widget_list, clickPendingIntentTemplate);




        // Instruct the widget
        // manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class first dispatches the standard widget broadcasts, such as passing updates
        // to onUpdate. The custom actions below pass through it and are handled here.
        super.onReceive(context, intent);
        // Any exception is printed and the tap opens nothing. This covers a broadcast with no
        // action or a row click with no type extra.
        try{

            if (intent.getAction().equals(EXTRA_ITEM)) {
                final int viewIndex = intent.getIntExtra(EXTRA_ITEM, -1);
                final String itemFolder = intent.getStringExtra(EXTRA_ITEM_FOLDER);
                final String type = intent.getStringExtra(EXTRA_TYPE);
                final boolean locked = intent.getBooleanExtra(EXTRA_ITEM_LOCK, false);

                // A note opens only when its id is above zero and it is unlocked. A note with a
                // password, or a missing id read as -1, is ignored. Checklist-type notes go to
                // CheckListActivity and all other types to DetailActivity, each with the id and
                // folder, in a new task because a receiver has no task of its own.
                if(viewIndex > 0 && !locked){
                    if(type.equals(Constants.getChecklistType())){
                        Intent detailsIntent = new Intent(context, CheckListActivity.class);
                        detailsIntent.putExtra("noteId", viewIndex);
                        detailsIntent.putExtra("noteFolder", itemFolder);
                        detailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(detailsIntent);
                    }else{
                        final Intent detailsIntent = new Intent(context, DetailActivity.class);
                        detailsIntent.putExtra("noteId", viewIndex);
                        detailsIntent.putExtra("noteFolder", itemFolder);
                        detailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(detailsIntent);
                    }
                }

            }else if (intent.getAction().equals(EXTRA_MAIN_ADD_NOTE)) {

                final Intent detailsIntent = new Intent( context, DetailActivity.class);
                // Sends -1 in place of a stored id, and sends no folder. The row branch above
                // never sends -1, since it requires an id above zero.
                detailsIntent.putExtra("noteId", -1);
                detailsIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(detailsIntent);

            }else if (intent.getAction().equals(ADD_NOTE)) {

                final Intent newIntent = new Intent( context, NotesActivity.class);

                newIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(newIntent);

            }
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
