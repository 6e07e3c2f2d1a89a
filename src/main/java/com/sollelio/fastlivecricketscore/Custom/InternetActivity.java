package com.sollelio.fastlivecricketscore.Custom;

import androidx.appcompat.app.AppCompatActivity;

// Common base of the app's main screens.
public class InternetActivity extends AppCompatActivity {
}
