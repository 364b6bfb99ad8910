/*
 * Builds a two-level list of dating advice, with ten group headings that each expand to their own
 * tips, and shows it in an ExpandableListActivity through a SimpleExpandableListAdapter. onCreate
 * sets the layout, starts a banner ad request and checks connectivity. It then fills two parallel
 * lists: group maps keyed by NAME, and per-group lists of child maps keyed by TIP, where entry i
 * of one pairs with entry i of the other. isNetworkConnectionAvailable reports whether an active
 * network is connected. When it is not, checkNetworkConnection shows a dialog that either restarts
 * the activity or opens wireless settings.
 */
package com.belvevio.pua;

import android.app.AlertDialog;
import android.app.ExpandableListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.ExpandableListAdapter;
import android.widget.SimpleExpandableListAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base class supplies the expandable list and the setListAdapter call used at the end of
 * onCreate, so the activity_main layout must contain the list view that ExpandableListActivity
 * looks up when a custom content view is set.
 */
public class MainActivity extends ExpandableListActivity {
    /**
     * Built once at the end of onCreate from the group and child lists assembled there, then
     * handed to setListAdapter; it holds those lists for as long as the activity lives.
     */
    private ExpandableListAdapter mAdapter;
    /**
     * Banner view looked up from activity_main; it can only be found after setContentView has
     * inflated that layout.
     */
    private AdView mAdView;

    /**
     * Key for a group heading's text. Only the group maps ever hold this key, though both adapter
     * key arrays list it.
     */
    private static final String NAME = "NAME";
    /**
     * Key for a child row's tip text. Only the child maps ever hold this key.
     */
    private static final String TIP = "TIP";

    /**
     * Runs in one pass: layout, ad request, connectivity check, then the list data and adapter.
     * The offline dialog does not stop this method, so the list is still built and shown behind
     * the dialog.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initializes the Mobile Ads SDK with the app ID string before the banner makes its first
        // request below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Must come after setContentView: findViewById searches only the inflated layout and would
        // find no banner before it.
        mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request starts whether or not the network check below passes.
        mAdView.loadAd(adRequest);

        // Check network connection
        if (!isNetworkConnectionAvailable()) {
            // Called only when offline; the dialog's show call returns at once, so onCreate
            // carries on and builds the list.
            checkNetworkConnection();
        }

        // set up some data to display
        List<Map<String, String>> groupData = new ArrayList<>();
        // Parallel to groupData: childData.get(i) holds the tips for groupData.get(i). Each group
        // must add exactly one child list, in the same order, or headings would show another
        // group's tips. For example, the third heading, at index 2, shows the ten-item list that
        // is added third.
        List<List<Map<String, String>>> childData = new ArrayList<>();

        // add content for each row
        Map<String, String> curGroupMap = new HashMap<>();
        // The map is added before it is filled; the list holds the same object, so the put on the
        // next line still appears in groupData.
        groupData.add(curGroupMap);
        // Group maps set only NAME, so a heading row has no TIP value.
        curGroupMap.put(NAME, "Pre-pickup:- No people reply me at all after messaging N numbers of girls.");
        // Tips for the first group; each child row is its own single-key map inside this list.
        List<Map<String, String>> children = new ArrayList<>();

        // A fresh map per tip is needed: reusing one map would make every row in the group show
        // the last tip put into it.
        Map<String, String> curChildMap = new HashMap<>();
        children.add(curChildMap);
        // The embedded line breaks show as a blank line between two paragraphs inside a single
        // child row.
        curChildMap.put(TIP, "Fix your profile picture. Your profile picture background should always portray something fun.\n" +
                "\n" +
                "Something that shows your life is full of activity. For example, background of you at a trip, skiing, partying, drinking. ");

        // Reassigning curChildMap leaves the map already stored in children untouched.
        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Minimum 5 photos. If you have any social account such as Instagram with tons of fun photos, that's a ++");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Never have a selfie without any meaningful background. Unless you are very handsome.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Put description. Girls do read them. ");

        // Closes group 0 with four tips; childData now has one entry, matching the one heading in
        // groupData.
        childData.add(children);

        // add content for each row
        curGroupMap = new HashMap<>();
        groupData.add(curGroupMap);
        curGroupMap.put(NAME, "Found someone. Opening line.");

        // A new list per group is needed; clearing and reusing the old one would also change the
        // list already stored in childData.
        children = new ArrayList<>();

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "I just got pulled over trying to type you a message. He gave me the whole texting while driving is dangerous speech. I showed him your picture and he let me off with a warning and said I better get your number.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Hey _____, does this mean we are boyfriend and girlfriend now?");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Morning _____, Is it okay if I call you that? Or should I call you honey?");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "By far the cutest lady I've seen in _______ ");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Are you mixed? Half Chinese, half .......Angel");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "After a rigourously brief overview of your profile, I wanted to let you know I have already married and divorced you in my mind. Thanks for all the whonderful imaginary memories... you will always have a special place in my heart.\n" +
                "\n" +
                "your ex-hubby.\n" +
                "ps. You can keep the house in Hawaii. ");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "When I gaze upo your pictures, your natural beauty radiates from my screen. My skin burns from the warm heavenly glow. Such damaging ultraviolet rays are only emitted by 10's. Brb, I', applying my 4th tube of aloe vera. ");

        // Closes group 1 with seven tips.
        childData.add(children);


        curGroupMap = new HashMap<>();
        groupData.add(curGroupMap);
        curGroupMap.put(NAME, "Attract. Be funny, confident and daring.");

        children = new ArrayList<>();

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "I have already changed my fb status and bought you a 1 day anniversary gift.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Is 7 inch ring ok?");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Morning _____, Is it okay if I call you that? Or should I call you honey?");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Are you a model cause you look like one.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "I'm not a photographer but I can picture you and me together.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "We had an amazing wedding, we flew our guests to this amazing beach theme wedding. Unfortunately that's where your affair with Paulo, our pool boy started. ");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "You know this doesn't have to get bitter. Remember our pillow fights, waking up to the great quickies before I head to work and the romantic dinners I would make you? ");


        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "<chat about movie>\n" +
                "Wow. An intelligent heavenly blessed beauty who knows her movies well. Who would have thought. ");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "I can't believe there's a beauty with a brain. You are beautiful. Now tell me you have a brain.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "<she replied:- you are?> Your next bf.");


        // Closes group 2 with ten tips, the largest group.
        childData.add(children);

        curGroupMap = new HashMap<>();
        groupData.add(curGroupMap);
        curGroupMap.put(NAME, "Hint on sexual topics.");

        children = new ArrayList<>();

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Wine dine and 69.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "How naughty can you go?");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Who gives the better massage?");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "What are you wearing to our honeymoon? <then lead towards sexy dress after she reply>");

        // Closes group 3 with four tips.
        childData.add(children);

        curGroupMap = new HashMap<>();
        groupData.add(curGroupMap);
        curGroupMap.put(NAME, "Setup a date..");

        children = new ArrayList<>();

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "The goal is to setup a face to face date as soon as possible.Get her number and ask for a date.\n" +
                "\n" +
                "Don't overchat before date. Remain mysterious. You can't go for the kill hiding behind the phone. You need face to face");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Shoot me your number so I could plan our historic date which will be our grandkids bedtime story for years to come.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Shoot me your number so we could flirt in WhatsApp.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "What's your no so I can add you in WhatsApp ");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "<After getting number>. I'll send you something dirty so you know it's me.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "I'm gonna need your phone number so we can immediately conference call our lawyer to cancel the divorce proceedings. ");

        // Closes group 4 with six tips.
        childData.add(children);

        // From here on each child list is created before its heading map. This order does not
        // matter, since only the order of the groupData and childData adds pairs them.
        children = new ArrayList<>();

        curGroupMap = new HashMap<>();
        groupData.add(curGroupMap);
        curGroupMap.put(NAME, "The date itself...Preparation");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Prepare your logistic. Find location that is near your house or nearby hotel. The feeling will be gone if you drive 1 hour to reach your lovebird destination.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Never have movie date! ");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Needless to say, the ideal time is night date. ");

        // Closes group 5 with three tips.
        childData.add(children);

        children = new ArrayList<>();

        curGroupMap = new HashMap<>();
        groupData.add(curGroupMap);
        curGroupMap.put(NAME, "The date itself...Initiate physical connection. Games example to make it easy.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "You can't go far without touching. Try to touch whenever you can. The longer you no initiate touching, the more ackward it becomes.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Play games to help you break the touching barrier.\n" +
                "\n" +
                "Example, palm reading. Which hand do you use to write? Let me see. <grab her hand and >. Learn some basic palm reading or simply guess something. It doesn't matter now. ");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "High five! <touch touch>");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "5 questions game. Ask 5 questions but girl must answer wrongly. If she answer correctly, then she lose.\n" +
                "\n" +
                "Question 1-4, anything. <do something>Question 5...\"How many question I have asked?\"\n" +
                "\n" +
                "Usually she will say 5. Gotcha. <Initiate touching>");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Hearbeat game. Essentially you place her hand so she can feel your heartbeat and you do the same to feel hers. You both take turns trying to raise each other's heart rate whilst trying to keep your own low.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Escalate by just giving them a reaffirming touch on the thigh when they say something funny, interesting, etc. After a few times it becomes this unspoken game where she begins to do the same to you. Then you leave your hand on her thigh longer, pull her closer to you, hold her hand some." );


        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Place your hand on a girl's hand, say, \"are you nervous?\" She says no. Place your hand on her knee. Ask her again. She says no. Place your hand on her thigh. Ask her again. Escalate. She should be doing this to you at the same time." );

        // Closes group 6 with seven tips.
        childData.add(children);

        children = new ArrayList<>();

        curGroupMap = new HashMap<>();
        groupData.add(curGroupMap);
        curGroupMap.put(NAME, "Almost there. Go for the kill!");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Rule of thumb. Don't chat in cafe or dinner for more than 1 hour. Move around. Preferably, to your house for next location.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "This is when initiate touching is important before hand. After you leave the cafe together, there's no way you can touch her if you didn't touch earlier.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Shall we move to a more comfortable place? <my house, etc>");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Do you want to try my homemade cocktail?");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Be daring. Go for it! The chance of success is higher if you go for it today than waiting for the next date.");

        // Closes group 7 with five tips.
        childData.add(children);

        children = new ArrayList<>();

        curGroupMap = new HashMap<>();
        groupData.add(curGroupMap);
        curGroupMap.put(NAME, "Don't do this! Lame opener that almost 0% success.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Hey pretty.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Want to have sex?");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Hi can I date you ");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Are you free tonight? ");

        // Closes group 8 with four tips.
        childData.add(children);

        children = new ArrayList<>();

        curGroupMap = new HashMap<>();
        groupData.add(curGroupMap);
        curGroupMap.put(NAME, "Tips. I still can't see success. What should I do?");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Dating apps is a number game. You can't match with all the girls. Opening pickup lines works for some but not for some. Don't get frustrated.\n" +
                "\n" +
                "If the girl doesn't reply to your opener, .... Next girl! It doesn't mean your opener suck. It just mean the girl is not DTF. Stop wasting your time on her.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "The key is don't give a f***. Your own attitude. When you don't care about the girl feelings, you will appear to be much more playful and confident. Girls like playful and confident guy.");


        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Honest. Don't lie about your status. This is the key to have a long and satisfying sexual relationship.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Girls profile sometimes have, no hookup as description. Tell you what, from experience, you can hookup these type of girl easier than other type of girls. The no hookup thing is just to screen out beta guys.");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "Go for the kill as soon as possible. The more you chat, the more you will look boring. Initiate physical connection, touching as soon as possible. ");

        curChildMap = new HashMap<>();
        children.add(curChildMap);
        curChildMap.put(TIP, "You don't need tons of openers, physical touching games. You just need a few, rinse and repeat.");

        // The tenth and last pair, so groupData and childData both hold ten entries when the
        // adapter is built.
        childData.add(children);

        // Set up our adapter

        mAdapter = new SimpleExpandableListAdapter(
                this,
                groupData,
                R.layout.custom_header,
                new String[]{NAME, TIP},
                new int[]{android.R.id.text1, android.R.id.text2},
                childData,
                R.layout.custom_layout,
                new String[]{NAME, TIP},
                new int[]{R.id.text1, R.id.text1}
        );

        // For headings, the adapter built above binds NAME to text1 and TIP to text2 in
        // custom_header; group maps have no TIP, so only text1 gets a value. For children, both
        // keys target R.id.text1 in custom_layout, and child maps hold only TIP, so that view
        // shows the tip text.
        setListAdapter(mAdapter);
    }

    /**
     * Returns true only when an active network exists and reports itself connected.
     * getActiveNetworkInfo gives null when there is no active network, and the && tests for null
     * first, so isConnected is never called on null. Each outcome is also logged under the tag
     * Network.
     */
    public boolean isNetworkConnectionAvailable() {
        boolean isConnected;
        // The cast is needed because getSystemService returns a plain Object.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) Log.d("Network", "Connected");
        else {
            Log.d("Network", "Not Connected");
            // Offline case: the caller in onCreate then shows the dialog.
            return false;
        }
        return true;
    }

    /**
     * Builds and shows an offline dialog with two buttons. It is called from onCreate only when no
     * connected network was found. It does not block: show returns at once, and the buttons act
     * later on the main thread.
     */
    public void checkNetworkConnection() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("No internet Connection");
        builder.setMessage("Please turn on internet connection to continue");
        // The icon comes from the internet_required drawable.
        builder.setIcon(R.drawable.internet_required);
        builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Starting MainActivity again runs onCreate in a new instance, which repeats the
                // network check and shows this dialog again if still offline. This instance
                // finishes, so instances do not pile up in the back stack.
                Intent myIntent = new Intent(MainActivity.this, MainActivity.class);
                startActivity(myIntent);
                finish();
            }
        });
        // Opens the system wireless settings screen. This instance is not finished, so pressing
        // back returns to the list already built. The connectivity check lives only in onCreate,
        // so returning does not run it again.
        builder.setNegativeButton("WIFI", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
        });
        // create builds the dialog from the builder's settings; show then displays it on top of
        // the activity.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
