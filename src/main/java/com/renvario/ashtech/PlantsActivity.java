package com.renvario.ashtech;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The topic screen. MainActivity starts it with the extra "words" holding the topic's name; the
 * topic's words are the string resource "words_" + that name, spaces as underscores.
 */
public class PlantsActivity extends AppCompatActivity {
	
	private TextView textview1;
	private TextView textview2;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.plants);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		textview1 = findViewById(R.id.textview1);
		textview2 = findViewById(R.id.textview2);
	}
	
	private void initializeLogic() {
		final String _topic = getIntent().getStringExtra("words");
		textview1.setText(_topic);
		textview2.setText(getResources().getIdentifier("words_" + _topic.replace(" ", "_"), "string", getPackageName()));
	}
}
