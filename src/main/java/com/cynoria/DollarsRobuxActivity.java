/*
 * Reads a dollar figure from etNumber when btnCalculate is pressed, multiplies it by 80 and shows
 * the product in a custom dialog with a close button. Blank or unparsable input only raises the
 * number_tag_required toast, and no dialog opens. The click handler stores the parsed input and
 * the result in public fields, and showResultDialog reads robuxAmount from them, so the conversion
 * has to run before the dialog is built.
 */
package com.cynoria;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.robuxmast.freerobuxcount.R;

import app.core.AdsActivity;

/**
 * Converts a dollar amount typed by the user into Robux, at the rate RbxDollarsActivity uses, and
 * shows it in a dialog.
 */
public class DollarsRobuxActivity extends AdsActivity
{
	public Button calculateButton;
	public EditText numberInput;
	public TextView resultText,dialogTitle;

	public String numberText;
	public Double dollarsAmount;
	public double robuxAmount;
	/**
	 * Captured at construction as the activity itself and passed to the Dialog, which needs an
	 * activity context rather than the application context.
	 */
	public final Context context =this;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must contain btnCalculate and etNumber; otherwise the lookups below return
		// null and setOnClickListener throws.
		setContentView(R.layout.activity_rbx_dollars);

		calculateButton = findViewById(R.id.btnCalculate);
		numberInput = findViewById(R.id.etNumber);

		calculateButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				numberText =numberInput.getText().toString();

				// Trimmed only for the blank check. parseDouble then gets the untrimmed text and
				// ignores surrounding whitespace itself, so " 10 " still converts to 800.0.
				if (numberText.trim().equals(""))
				{
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.number_tag_required),Toast.LENGTH_SHORT).show();
				}
				else
				{
					try {
						dollarsAmount = Double.parseDouble(numberText);
					} catch (NumberFormatException e) {
						Toast.makeText(getApplicationContext(), getResources().getString(R.string.number_tag_required), Toast.LENGTH_SHORT).show();
						return;
					}
					robuxAmount = convertToRobux(dollarsAmount);
					// The dialog reads robuxAmount, so it must come after the conversion.
					showResultDialog();
				}
			}
		});
	}

	/**
	 * Multiplies by 80, so 10 gives 800.0.
	 */
	public Double convertToRobux(double dollarNumber) {
		return dollarNumber*80; // 80 Robux per dollar
	}

	public void showResultDialog(){
		final Dialog dialog = new Dialog(context);
		dialog.setContentView(R.layout.custom_dialog);
		TextView closeButton = dialog.findViewById(R.id.button1);
		resultText = dialog.findViewById(R.id.tv_myresult);
		dialogTitle = dialog.findViewById(R.id.textDialog);
		dialogTitle.setText("Dollar To Robux");
		// A double concatenated into a string prints in Java's form, so 10 dollars shows as
		// "800.0", not "800".
		resultText.setText("This Much Dollars Will Buy : "+robuxAmount+" Robux");

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}
}
