/*
 * Shows a scrollable set of bordered topic labels that a search box filters as the user types, and
 * opens PlantsActivity with the tapped label's topic passed under the "words" extra. onCreate
 * inflates the layout, initialize binds the views and wires every listener, and initializeLogic
 * then loads a banner ad, replaces the StrictMode VM policy and styles the labels, so
 * initializeLogic relies on views that initialize has already looked up. A side drawer can share
 * the app's own installed APK through a chooser or open a custom dialog. Back presses open a
 * Yes/No confirmation before the activity finishes.
 */
package com.renvario.ashtech;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
	
	private double a = 0;
	private double vis = 0;
	
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * One Intent shared by every topic click handler; each handler sets the target class again and
	 * overwrites the "words" extra before starting, so a launch carries only the topic of the
	 * label just tapped.
	 */
	private Intent i = new Intent();
	private Intent ii = new Intent();
	
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	
	private LinearLayout linear111;
	private ScrollView vscroll1;
	private LinearLayout linear11;
	private TextView textview2;
	private TextView textview3;
	private TextView textview7;
	private TextView textview28;
	private TextView textview29;
	private TextView textview53;
	private TextView textview45;
	private TextView textview52;
	private TextView textview48;
	private TextView textview6;
	private TextView textview20;
	private TextView textview21;
	private TextView textview22;
	private TextView textview50;
	private TextView textview32;
	private TextView textview26;
	private TextView textview27;
	private TextView textview51;
	private TextView textview31;
	private TextView textview42;
	private TextView textview47;
	private TextView textview33;
	private TextView textview35;
	private TextView textview36;
	private TextView textview43;
	private TextView textview39;
	private TextView textview40;
	private TextView textview41;
	private TextView textview49;
	private TextView textview56;
	
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_linear4;
	private LinearLayout _drawer_linear3;
	private LinearLayout _drawer_linear9;
	private LinearLayout _drawer_linear6;
	private ImageView _drawer_imageview1;
	private TextView _drawer_textview3;
	private TextView _drawer_textview1;
	private TextView _drawer_textview2;
	
	private SharedPreferences f;
	/**
	 * A single builder reused on every back press; onBackPressed sets its title, message and
	 * buttons again each time and creates a new dialog from it.
	 */
	private AlertDialog.Builder exitDialog;
	private Vibrator vibrator;
	/**
	 * Built in initialize with no init listener; in this class it is only released, in onDestroy.
	 */
	private TextToSpeech textToSpeech;
	private EditText edittext3;
	private TextView textview57;
	private SharedPreferences color;
	private AdView adview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// setContentView must run before initialize, because every findViewById there searches
		// this layout.
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// Order matters here: the ActionBarDrawerToggle built below is handed this toolbar and
		// installs its own navigation click handler on it, replacing this one, so the icon toggles
		// the drawer.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		_drawer = findViewById(R.id._drawer);
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(MainActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		// Brings the toolbar indicator into line with whether the drawer is currently open, so the
		// icon starts out in the right state.
		_toggle.syncState();
		
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		
		adview1 = findViewById(R.id.adview1);
		edittext3 = findViewById(R.id.edittext3);
		linear111 = findViewById(R.id.linear111);
		vscroll1 = findViewById(R.id.vscroll1);
		linear11 = findViewById(R.id.linear11);
		textview2 = findViewById(R.id.textview2);
		textview3 = findViewById(R.id.textview3);
		textview7 = findViewById(R.id.textview7);
		textview28 = findViewById(R.id.textview28);
		textview29 = findViewById(R.id.textview29);
		textview53 = findViewById(R.id.textview53);
		textview45 = findViewById(R.id.textview45);
		textview52 = findViewById(R.id.textview52);
		textview48 = findViewById(R.id.textview48);
		textview6 = findViewById(R.id.textview6);
		textview20 = findViewById(R.id.textview20);
		textview21 = findViewById(R.id.textview21);
		textview22 = findViewById(R.id.textview22);
		textview50 = findViewById(R.id.textview50);
		textview32 = findViewById(R.id.textview32);
		textview26 = findViewById(R.id.textview26);
		textview27 = findViewById(R.id.textview27);
		textview51 = findViewById(R.id.textview51);
		textview31 = findViewById(R.id.textview31);
		textview42 = findViewById(R.id.textview42);
		textview47 = findViewById(R.id.textview47);
		textview33 = findViewById(R.id.textview33);
		textview35 = findViewById(R.id.textview35);
		textview36 = findViewById(R.id.textview36);
		textview43 = findViewById(R.id.textview43);
		textview39 = findViewById(R.id.textview39);
		textview40 = findViewById(R.id.textview40);
		textview41 = findViewById(R.id.textview41);
		textview49 = findViewById(R.id.textview49);
		textview56 = findViewById(R.id.textview56);
		textview57 = findViewById(R.id.textview57);
		
		// Drawer views are looked up inside _nav_view rather than the whole activity because the
		// main layout reuses ids such as textview2 and textview3; a window-wide lookup could
		// return the main list's labels instead.
		_drawer_linear1 = _nav_view.findViewById(R.id.linear1);
		_drawer_linear2 = _nav_view.findViewById(R.id.linear2);
		_drawer_linear4 = _nav_view.findViewById(R.id.linear4);
		_drawer_linear3 = _nav_view.findViewById(R.id.linear3);
		_drawer_linear9 = _nav_view.findViewById(R.id.linear9);
		_drawer_linear6 = _nav_view.findViewById(R.id.linear6);
		_drawer_imageview1 = _nav_view.findViewById(R.id.imageview1);
		_drawer_textview3 = _nav_view.findViewById(R.id.textview3);
		_drawer_textview1 = _nav_view.findViewById(R.id.textview1);
		_drawer_textview2 = _nav_view.findViewById(R.id.textview2);
		f = getSharedPreferences("f", Activity.MODE_PRIVATE);
		exitDialog = new AlertDialog.Builder(this);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		textToSpeech = new TextToSpeech(getApplicationContext(), null);
		color = getSharedPreferences("color", Activity.MODE_PRIVATE);
		edittext3.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				_search(textview2, _charSeq);
				_search(textview3, _charSeq);
				_search(textview7, _charSeq);
				_search(textview28, _charSeq);
				_search(textview29, _charSeq);
				_search(textview53, _charSeq);
				_search(textview45, _charSeq);
				_search(textview52, _charSeq);
				_search(textview48, _charSeq);
				_search(textview6, _charSeq);
				_search(textview20, _charSeq);
				_search(textview21, _charSeq);
				_search(textview22, _charSeq);
				_search(textview50, _charSeq);
				_search(textview32, _charSeq);
				_search(textview26, _charSeq);
				_search(textview27, _charSeq);
				_search(textview51, _charSeq);
				_search(textview31, _charSeq);
				_search(textview42, _charSeq);
				_search(textview47, _charSeq);
				_search(textview33, _charSeq);
				_search(textview35, _charSeq);
				_search(textview36, _charSeq);
				_search(textview43, _charSeq);
				_search(textview39, _charSeq);
				_search(textview40, _charSeq);
				_search(textview41, _charSeq);
				_search(textview49, _charSeq);
				_search(textview56, _charSeq);
				_search(textview57, _charSeq);
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Each topic handler below follows this pattern: point the shared intent at
		// PlantsActivity, put a hard-coded topic under the "words" key, replacing the previous
		// value, and start it. The hard-coded string, not the label's displayed text, is what the
		// target receives.
		textview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Acknowledging");
				startActivity(i);
			}
		});
		
		textview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Addiction");
				startActivity(i);
			}
		});
		
		textview7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Anger");
				startActivity(i);
			}
		});
		
		textview28.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Blessing");
				startActivity(i);
			}
		});
		
		textview29.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Children");
				startActivity(i);
			}
		});
		
		textview53.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Church");
				startActivity(i);
			}
		});
		
		textview45.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Comforter");
				startActivity(i);
			}
		});
		
		textview52.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Courage");
				startActivity(i);
			}
		});
		
		textview48.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Desires");
				startActivity(i);
			}
		});
		
		textview6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Encouragement");
				startActivity(i);
			}
		});
		
		textview20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Faith");
				startActivity(i);
			}
		});
		
		textview21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Family");
				startActivity(i);
			}
		});
		
		textview22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Father");
				startActivity(i);
			}
		});
		
		textview50.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Fear");
				startActivity(i);
			}
		});
		
		textview32.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Forgiveness");
				startActivity(i);
			}
		});
		
		textview26.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Friendship");
				startActivity(i);
			}
		});
		
		textview27.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Generosity");
				startActivity(i);
			}
		});
		
		textview51.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Health");
				startActivity(i);
			}
		});
		
		textview31.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Holy Spirit");
				startActivity(i);
			}
		});
		
		textview42.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Hope");
				startActivity(i);
			}
		});
		
		textview47.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Learning");
				startActivity(i);
			}
		});
		
		textview33.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Life");
				startActivity(i);
			}
		});
		
		textview35.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Love");
				startActivity(i);
			}
		});
		
		textview36.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Marriage");
				startActivity(i);
			}
		});
		
		textview43.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Poverty");
				startActivity(i);
			}
		});
		
		textview39.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Prayer");
				startActivity(i);
			}
		});
		
		textview40.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Promises");
				startActivity(i);
			}
		});
		
		textview41.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Protection");
				startActivity(i);
			}
		});
		
		textview49.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Receiving");
				startActivity(i);
			}
		});
		
		textview56.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Relationships");
				startActivity(i);
			}
		});
		
		textview57.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Safety");
				startActivity(i);
			}
		});
		
		_drawer_linear1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		_drawer_linear2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Shares this app's own installed package and then closes the start-side drawer.
		_drawer_linear4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_ShareApp("com.renvario.ashtech");
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		// Opens the custom4 dialog and then closes the start-side drawer, leaving the dialog on
		// screen.
		_drawer_linear3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_dialogcust();
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		_drawer_linear6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		_drawer_imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		_drawer_textview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// This drawer entry launches the same "Acknowledging" topic as textview2 in the main list,
		// through the same shared intent.
		_drawer_textview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PlantsActivity.class);
				i.putExtra("words", "Acknowledging");
				startActivity(i);
			}
		});
	}
	
	private void initializeLogic() {
		// Builds a banner ad request that registers one device id as a test device, then loads it
		// into the banner view bound in initialize.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("24DFAE11BE6F9E526ADDFB424296BE86").build();
		adview1.loadAd(adRequest);
		// Reset the VM policy so file:// URIs can be shared
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		// A builder with no detect or penalty options yields an empty VM policy, which turns off
		// the file URI exposure check; on recent Android releases, for apps targeting them, the
		// Uri.fromFile intent sent by _ShareApp would otherwise throw FileUriExposedException when
		// it leaves the app.
		StrictMode.setVmPolicy(builder.build());
		// Every label gets the same background: a fill with alpha 00, so fully transparent, a
		// 4-pixel stroke and a 40-pixel corner radius. Both numbers are applied as raw pixels, so
		// the border looks thinner on denser screens.
		_RoundAndBorder(textview2, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview3, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview7, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview28, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview29, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview53, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview45, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview52, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview48, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview6, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview20, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview21, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview22, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview50, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview32, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview26, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview27, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview51, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview31, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview42, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview47, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview33, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview35, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview36, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview43, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview39, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview40, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview41, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview49, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview56, "#00f0f8ff", 4, "#32cd32", 40);
		_RoundAndBorder(textview57, "#00f0f8ff", 4, "#32cd32", 40);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		// Releases the text-to-speech engine before the activity is torn down; the field is set in
		// initialize during onCreate, so it is not null here.
		textToSpeech.shutdown();
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		
		// Replaces the default back behaviour: instead of finishing at once, each press builds and
		// shows a fresh confirmation dialog from the shared builder. Yes calls finish; No has an
		// empty handler, and the dialog still closes because AlertDialog buttons dismiss it.
		exitDialog.setTitle("EXIT");
		exitDialog.setMessage("Are You Sure Want To Exit ?");
		exitDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				finish();
			}
		});
		exitDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				
			}
		});
		exitDialog.create().show();
	}
	
	// Shows the view only if its text contains the query, ignoring case
	private void _search(final TextView _text, final String _charseq) {
		// Both sides are lower-cased before contains, so a label whose text is "Faith" stays
		// visible for the query "FA". GONE, unlike INVISIBLE, frees the hidden label's space, so
		// the remaining labels close up in the list.
		if (_text.getText().toString().toLowerCase().contains(_charseq.toLowerCase())) {
			_text.setVisibility(View.VISIBLE);
		}
		else {
			_text.setVisibility(View.GONE);
			
		}
	}
	
	
	/**
	 * Fills the view with a top-to-bottom gradient from the start color to the end color, rounds
	 * the corners by the given radius in pixels and sets a zero-width stroke, so no border is
	 * drawn. Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
	 * both colors must be valid strings such as "#RRGGBB".
	 */
	private void _ColorWidget(final View _view, final double _Round, final String _startcolor, final String _endcolor) {
		int color1 = Color.parseColor(_startcolor);
		int color2 = Color.parseColor(_endcolor);
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {color1,color2});
		gd.setCornerRadius((float)_Round);
		gd.setStroke(0, Color.WHITE);
		_view.setBackground(gd);
	}
	
	
	/**
	 * Gives the view a solid fill with rounded corners and a border. The radius is cut to an int
	 * before use, so 40.7 becomes 40. The border width is also cast to int and used as pixels with
	 * no dp conversion, so 4 gives a 4-pixel stroke on any density. Each color string goes through
	 * Color.parseColor and must be one it accepts.
	 */
	private void _RoundAndBorder(final View _view, final String _InColor, final double _Borderdp, final String _OutColor, final double _Round) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(_InColor));
		gd.setCornerRadius((int)_Round);
		gd.setStroke((int)_Borderdp, Color.parseColor(_OutColor));
		_view.setBackground(gd);
	}
	
	
	// Shares the installed APK file of the given package
	private void _ShareApp(final String _package) {
		// Starts empty and is replaced only when the package lookup below succeeds.
		String path = "";
		PackageManager pm = getPackageManager();
		try {
			// publicSourceDir is the path of the package's installed APK file. If the lookup
			// throws, the exception text is shown as a toast and execution continues to build the
			// share intent with path still empty.
			ApplicationInfo applinfo = pm.getPackageInfo(_package, PackageManager.GET_ACTIVITIES).applicationInfo;
			path = applinfo.publicSourceDir;
		} catch (Exception e) {
			showMessage(e.toString());
		}
		Intent share = new Intent(Intent.ACTION_SEND);
		// The wildcard MIME type lets any app that accepts a stream of any type appear as a
		// target.
		share.setType("*/*");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
		// createChooser always shows the system picker titled "Send APK" instead of going straight
		// to a remembered default handler.
		startActivity(Intent.createChooser(share, "Send APK"));
	}
	
	/**
	 * Creates a new AlertDialog on each call, sets the inflated custom4 layout as its content and
	 * shows it; button1 from that layout closes it.
	 */
	private void _dialogcust() {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		LayoutInflater inflater = getLayoutInflater();
		// With a null root the inflated layout is not attached anywhere yet; setView below hands
		// it to the dialog.
		final View inflate = inflater.inflate(R.layout.custom4,null);
		dialog.setView(inflate);
		
		final Button button1 = inflate.findViewById(R.id.button1);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This button is the only control this code gives for closing the dialog.
				dialog.dismiss();
			}
		});
		
		
		dialog.show();
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context and the short duration; _ShareApp calls it to report a
		// failed package lookup.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills index 0 with x and index 1 with y, measured from the window
		// rather than the screen; the values are meaningful only once the view has been laid out.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same window-relative lookup as getLocationX, returning the y entry.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: for min 1 and max 6, nextInt(6) gives 0 to 5, and adding 1
		// gives 1 to 6. If max is less than min, the bound is zero or negative and nextInt throws
		// IllegalArgumentException. A new Random is created on each call.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list must be in a choice mode; otherwise getCheckedItemPositions returns null and
		// the size call below throws. The sparse array can also keep false entries for rows that
		// were unchecked, which is why each value is tested.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Only entries still true are kept, and each position is stored as a Double, so
			// checked rows 0 and 3 give [0.0, 3.0].
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the display density; for example, 16 dp at a density of 2.0
		// gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Read from the resources' display metrics on each call, in pixels.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Same source as getDisplayWidthPixels, returning the height in pixels.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
