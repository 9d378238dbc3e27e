/* Stand-in for the cross-promotion (ad) service's more-games screen: shows a title only. */
package com.jalreto.mmusia.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MMUSIAMoreGamesActivity extends Activity {
	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		TextView title = new TextView(this);
		title.setText("More games");
		setContentView(title);
	}
}
