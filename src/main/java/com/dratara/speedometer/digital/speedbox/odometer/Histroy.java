/*
 * Lists the rows of the data table in the private Histroy database, newest id first, and lets the
 * user pick rows and delete them. Taps on the delete button alternate through click[0]: an odd
 * count switches the list into checkbox mode, and an even count deletes the checked rows, with a
 * warning popup first when every row is checked. Each mode change builds a new
 * DataBaseTable_Adapter over the histroy list. Deletion reads the checked state from
 * DataBaseTable_Adapter.list, then reloads histroy from the database.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratara.speedometer.digital.speedbox.odometer.Adapters.DataBaseTable_Adapter;
import com.dratara.speedometer.digital.speedbox.odometer.Models.DataBase_Table_Data;

import java.util.ArrayList;

public class Histroy extends AppCompatActivity {




    private ArrayList<DataBase_Table_Data> histroy;



    private CheckBox checkBox2;
    private ImageView iv_back;

    private RecyclerView recyclerView;
    private Cursor res;
    private DataBaseTable_Adapter tableDataAdapter;



    private SQLiteDatabase sqLiteDatabaseObj;

    private String SQLiteDataBaseQueryHolder;

    private Button btn_delete_histroy;

    private ArrayList<Integer> fdelHistroy;
    /**
     * Tap counter kept in a one-element array so the anonymous listener can change it. Starting at
     * 1, an odd value means normal mode and an even value means checkbox mode: the first tap
     * enters checkbox mode and makes it 2, and the next tap deletes, after which del_histroy makes
     * it 3.
     */
    final private int [] click = {1};

    /**
     * Checked-row tally; get_Del_list_size recomputes it on each call and del_histroy resets it to
     * 0.
     */
    private int count =0;

    private int list_fixed_size =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_histroy);

        recyclerView = findViewById(R.id.recyclerView_histroy);
        iv_back=findViewById(R.id.imageView_histry_back);
        btn_delete_histroy=findViewById(R.id.button_histroy_delete);
        checkBox2=findViewById(R.id.checkBox2);

        histroy=new ArrayList<>();
        // These static lists are shared with DataBaseTable_Adapter; replacing them here keeps
        // entries from an earlier opening of this screen out of the new one.
        DataBaseTable_Adapter.checkBoxes=new ArrayList<>();
        DataBaseTable_Adapter.selected_checkboxes=new ArrayList<>();

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Opened once per screen and closed in onDestroy; loadHistroy and del_histroy both run on
        // this handle, so it must be open before either is called.
        sqLiteDatabaseObj = openOrCreateDatabase("Histroy",MODE_PRIVATE,null);

        loadHistroy();

        try {
            // The last two arguments are false, so the list starts out of checkbox mode; any
            // exception while building or attaching the adapter is dropped.
            tableDataAdapter = new DataBaseTable_Adapter(getApplicationContext(),histroy,false,false);
            recyclerView.setAdapter(tableDataAdapter);
        }catch (Exception e){

        }

        // With nothing to delete the button is hidden, and no code in this class makes it visible
        // again.
        if(histroy.size()==0){
            btn_delete_histroy.setVisibility(View.INVISIBLE);
        }

        btn_delete_histroy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(click[0] %2==0){
                    // Equal counts mean every row is checked, for example 3 of 3, so the whole
                    // history would go and a confirmation is asked first. Fewer checked rows,
                    // including none, are deleted straight away.
                    if(DataBaseTable_Adapter.list.size()==get_Del_list_size()){
                        showPopUp_DeleteWarn();
                    }else{del_histroy();}

                }else{
                    checkBox2.setVisibility(View.VISIBLE);
                    // The shared checkbox list is emptied before each new adapter so entries from
                    // the replaced adapter are not kept in it.
                    DataBaseTable_Adapter.checkBoxes.clear();
                    tableDataAdapter = new DataBaseTable_Adapter(getApplicationContext(),histroy,true,false);
                    recyclerView.setAdapter(tableDataAdapter);
                    tableDataAdapter.notifyDataSetChanged();
                    click[0]++;
                    }
            }
        });

        checkBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkBox2.isChecked()){

                    // While checkBox2 is checked the adapter is rebuilt with its fourth argument
                    // true, otherwise false; both branches keep checkbox mode on.
                    DataBaseTable_Adapter.checkBoxes.clear();
                    tableDataAdapter = new DataBaseTable_Adapter(getApplicationContext(),histroy,true,true);
                    recyclerView.setAdapter(tableDataAdapter);
                    tableDataAdapter.notifyDataSetChanged();

                }else{

                    DataBaseTable_Adapter.checkBoxes.clear();
                    tableDataAdapter = new DataBaseTable_Adapter(getApplicationContext(),histroy,true,false);
                    recyclerView.setAdapter(tableDataAdapter);
                    tableDataAdapter.notifyDataSetChanged();

                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }



    private void loadHistroy() {

        try{
            // Rows come newest first because id is sorted descending, and each becomes a
            // DataBase_Table_Data whose checked state is false. An exception, such as a missing
            // data table, is swallowed and leaves histroy with whatever rows were read before it.
            res = sqLiteDatabaseObj.rawQuery("Select * from data order by id DESC", null);

            res.moveToFirst();

            while(!res.isAfterLast())
            {
                DataBase_Table_Data d= new DataBase_Table_Data(res.getInt(res.getColumnIndex("id")),res.getString(res.getColumnIndex("maxSpeed")),res.getString(res.getColumnIndex("duaration")),res.getString(res.getColumnIndex("date")),res.getString(res.getColumnIndex("startTime")),res.getString(res.getColumnIndex("endTime")),false);

                histroy.add(d);

                res.moveToNext();
            }
            res.close();


        }catch (Exception e)
        {

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database opened in onCreate; nothing in this class uses sqLiteDatabaseObj
        // after this.
        sqLiteDatabaseObj.close();
    }

    /**
     * Confirmation shown only when every row is checked. Yes deletes and hides the delete button,
     * since no rows remain. Cancel only dismisses, so checkbox mode stays on, click[0] stays even,
     * and the next tap on delete runs the check again.
     */
    private void showPopUp_DeleteWarn(){
        LayoutInflater layoutInflater =  (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.popup_delete_warning,null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        Button btn_yes = view.findViewById(R.id.button_PopUp_del);
        Button btn_cancel = view.findViewById(R.id.button_PopoUp_Delete_Cancel);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del_histroy();
                btn_delete_histroy.setVisibility(View.INVISIBLE);
                popupWindow.dismiss();

            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });

        // Shown over this activity's window: the popup's own view is in no window yet.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Deletes each checked row by its id, then rebuilds histroy from the database instead of
     * removing items in memory, so the list shows exactly what the table still holds. Afterwards
     * checkBox2 is hidden, the adapter goes back to normal mode, click[0] becomes odd again and
     * count is reset.
     */
    private void del_histroy(){
        for(int i =0; i<DataBaseTable_Adapter.list.size();i++ ){
            if(DataBaseTable_Adapter.list.get(i).isCheckBox_state()){
                SQLiteDataBaseQueryHolder = "Delete from data WHERE ID = '" + DataBaseTable_Adapter.list.get(i).getId() + "'";
                sqLiteDatabaseObj.execSQL(SQLiteDataBaseQueryHolder);
            }

        }
        checkBox2.setVisibility(View.GONE);
        histroy.clear();
        loadHistroy();
        tableDataAdapter = new DataBaseTable_Adapter(getApplicationContext(),histroy,false,false);
        recyclerView.setAdapter(tableDataAdapter);
        tableDataAdapter.notifyDataSetChanged();
        click[0]++;
        count=0;

    }

    /**
     * Counts rows whose checked state is set in DataBaseTable_Adapter.list, storing the result in
     * count and the list size in list_fixed_size; an empty list gives 0.
     */
    private int get_Del_list_size(){

        count=0;
        for(int i =0; i<DataBaseTable_Adapter.list.size();i++ ){
            if(DataBaseTable_Adapter.list.get(i).isCheckBox_state()){
                count++;

            }

        }
        list_fixed_size=DataBaseTable_Adapter.list.size();
        return  count;
    }
}
