/*
 * Runs a tile game: twelve image buttons each show one number drawable, and tapping a tile plays
 * the spoken clip for the number it currently shows. Each tile is wrapped in an OrderController
 * stored in orders at the same index as its id in imageButtons. The Start button rebuilds every
 * controller with the drawables in numImages order and then shuffles them by swapping drawables
 * between controllers. A tap goes from OrderController.onClick to speakTile, then to the
 * speakTileN for that index, which matches the tile's current drawable against num1 to num12 and
 * calls the matching completeN to create and start a MediaPlayer for that clip.
 */
package baby.village.baby_animal;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;

/**
 * パズルActivity
 */

public class NumericPuzzle extends Activity {
	/**
	 * Start button; its listener is attached once in onCreate and reused for every new game.
	 */
	private Button btn;
	/**
	 * Holds the player most recently created by a completeN method; each call overwrites it, and
	 * each player is released by its own completion listener, so this field may point at a
	 * released player.
	 */
	MediaPlayer mp;
	/**
	 * Position i here is tile i: it pairs with orders[i] and, before shuffling, with numImages[i].
	 * Its length also sizes orders.
	 */
	static final int[] imageButtons = {
											R.id.image_button1,
											R.id.image_button2,
											R.id.image_button3,
											R.id.image_button4,
											R.id.image_button5,
											R.id.image_button6,
											R.id.image_button7,
											R.id.image_button8,
											R.id.image_button9,
											R.id.image_button10,
											R.id.image_button11,
											R.id.image_button12
										  };

	private boolean gameStarted = false;
	/**
	 * Must be filled by createOrderController before any tap reaches speakTile; onCreate does
	 * this, so every slot is set once the screen is shown.
	 */
	OrderController[] orders = new OrderController[imageButtons.length];
	
	
	 /** Called when the activity is first created. */
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.main);

	    // Makes the volume keys adjust the music stream, the same stream every clip is set to play
	    // on.
	    this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    
	    // Admob
		AdView adGoogle = findViewById(R.id.ad);
	    // Loads a default ad request into the AdView declared in the layout.
	    adGoogle.loadAd(new AdRequest());
	    
	    btn = findViewById(R.id.start_button1);
	    // Each press first resets all tiles to numImages order and then shuffles, so every game
	    // starts its shuffle from the same layout rather than from the previous game's
	    // arrangement.
	    btn.setOnClickListener(
	    		new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						createOrderController();
						startGame();
					}
				}
			);
	    
	    // Builds the controllers now so the tiles show their images and respond to taps before
	    // Start is pressed; this first layout is not shuffled.
	    createOrderController();
	  }

	  

	  
	  private void createOrderController(){
		  for( int i = 0; i < imageButtons.length; i++){
			  ImageButton imgbtn = findViewById( imageButtons[i]);
			  // Creates a fresh controller for each tile; its constructor sets the drawable
			  // numImages[i] and registers it as the button's click listener, replacing any
			  // controller from an earlier game.
			  orders[i] = new OrderController( imgbtn, i, numImages[i] );
		  }
	  }
	  
	  private void createOrderController2(){
		  for( int i = 0; i < imageButtons.length; i++){
			  ImageButton imgbtn = findViewById( imageButtons[i] );
			  orders[i] = new OrderController( imgbtn, i, numImages[7-i] );
		  }
	  }	 
	  
	  
	  /**
	   * Shuffles by walking forward and exchanging tile i with a random tile at i or later.
	   * Drawables are only exchanged, never copied, so each numImages entry still appears exactly
	   * once.
	   */
	  private void startGame(){
		  // ランダムにシャッフルする
			int size = numImages.length;
			for( int i = 0; i < size; i++){
				// The value of swap ranges from 0 to size-1-i, so i+swap stays within 0 to size-1.
				// For example, with size 12 and i 10, Math.random()*2 truncates to 0 or 1, so tile
				// 10 is swapped with itself or with tile 11.
				int swap = (int)(Math.random()* (size - i) );
				// Only the drawables move; each controller keeps its idx, so tile i still reports
				// index i when tapped.
				orders[i].swapImage(orders[i+swap]);
			}
			gameStarted = true;
	  }
	  
	  // 画像切替
	  static final int[] numImages = {
		  R.drawable.num5,
		  R.drawable.num7,
		  R.drawable.num1,
		  R.drawable.num2,
		  R.drawable.num3,
		  R.drawable.num4,
		  R.drawable.num6,
		  R.drawable.num8,
		  R.drawable.num9,
		  R.drawable.num10,
		  R.drawable.num11,
		  R.drawable.num12,
	  };

	  int tapCount0 =0;
	  int tapCount1 =0;
	  int tapCount2 =0;
	  int tapCount3 =0;
	  int tapCount4 =0;
	  int tapCount5 =0;
	  int m_state1 = 1;
	  int m_state2 = 1;
	  int m_state3 = 1;
	  int m_state4 = 1;
	  int m_state5 = 1;
	  int m_state6 = 1;
	  int m_state7 = 1;
	  int m_state8 = 1;
	  int m_state9 = 1;
	  int m_state10 = 1;
	  int current = 1500;
	  
			 
	  /**
	   * The twelve completeN methods differ only in the raw clip. Each one builds a new player for
	   * its clip, sets it to the music stream and passes it to togglePlayback.
	   */
	  public void complete1(){
		  	mp = MediaPlayer.create(this, R.raw.ichi);
		  	mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		  	togglePlayback(mp);
	  }
		 
	  public void complete2(){
		  	mp = MediaPlayer.create(this, R.raw.two);
		  	mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		  	togglePlayback(mp);
	  }
	  
	  public void complete3(){
		  	mp = MediaPlayer.create(this, R.raw.three);
		  	mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		  	togglePlayback(mp);
	  }

	  public void complete4(){
		  	mp = MediaPlayer.create(this, R.raw.four);
		    mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		    togglePlayback(mp);
	  }

	  public void complete5(){
		  	mp = MediaPlayer.create(this, R.raw.five);
		    mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		    togglePlayback(mp);

	  }

	  public void complete6(){
			mp = MediaPlayer.create(this, R.raw.six);
		    mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		    togglePlayback(mp);
	  }

	  public void complete7(){
		  	mp = MediaPlayer.create(this, R.raw.seven);
		    mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		    togglePlayback(mp);
	  }
	  
	  public void complete8(){
		  	mp = MediaPlayer.create(this, R.raw.eight);
		    mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		    togglePlayback(mp);
	  }

	  public void complete9(){
		    mp = MediaPlayer.create(this, R.raw.nine);
		    mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		    togglePlayback(mp);
	  }

	  public void complete10(){
		  	mp = MediaPlayer.create(this, R.raw.ten);
		  	mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		  	togglePlayback(mp);
	  }

	  public void complete11(){
		  	mp = MediaPlayer.create(this, R.raw.eleven);
		  	mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		  	togglePlayback(mp);
	  }

	  public void complete12(){
		  	mp = MediaPlayer.create(this, R.raw.tweleve);
		  	mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		  	togglePlayback(mp);
	  }

	  /**
	   * If the player is playing, it is stopped and re-prepared. Otherwise it is started, and a
	   * listener releases it when playback ends. The completeN methods always pass a newly created
	   * player that is not yet playing, so those calls take the start branch.
	   */
	  public void togglePlayback(MediaPlayer mp) {
		  	if (mp.isPlaying()){
		  		mp.stop();
		  		try {
		  			// After stop the player cannot be started again until prepare succeeds; a
		  			// failure here is only printed and is not passed to the caller.
		  			mp.prepare();
		  		} catch (IllegalStateException e) {
		  			e.printStackTrace();
		  		} catch (IOException e) {
		  			e.printStackTrace();
		  		}
		  	} else {
		  		mp.start();
		  	// The listener is set after start, which works because completion happens later. Its
		  	// parameter is the player that finished.
		  	mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
		  		@Override
		  		public void onCompletion(MediaPlayer mp) {
		  			// Frees the player's resources; methods must not be called on it afterwards,
		  			// including through the mp field.
		  			mp.release();
		  		}
		  	});
		  	}
		  }
					    
		  /**
		   * Indices 0 through 5 each increment their own counter and play the clip for that tile's
		   * current image; for any other index, no branch matches and nothing happens.
		   */
		  private void speakTile(int idx)
		  {
			  if( idx == 0 ){
				  ++tapCount0;
				  speakTile0(idx);
			  }
			  else if( idx == 1)
			  {
				  ++tapCount1;
				  speakTile1(idx);
			  }
			  else if( idx == 2)
			  {
				  ++tapCount2;
				  speakTile2(idx);
			  }
			  else if( idx == 3)
			  {
				  ++tapCount3;
				  speakTile3(idx);
			  }
			  else if( idx == 4)
			  {
				  ++tapCount4;
				  speakTile4(idx);
			  }
			  else if( idx == 5)
			  {
				  ++tapCount5;
				  speakTile5(idx);
			  }
			  
		  }
		  
		  
		  /**
		   * Reads tile 0's current drawable id and compares it against num1 to num12 in order; the
		   * first match calls the completeN with the same number. If the id matches none of them,
		   * nothing plays.
		   */
		  private void speakTile0(int idx)
		  {
			  if( orders[0].getImageRes() == R.drawable.num1 ){
				  complete1();
			  }
				  
			  else if( orders[0].getImageRes() == R.drawable.num2 ){
				  complete2();
			  }
		  	
			  else if( orders[0].getImageRes() == R.drawable.num3 ){
				  complete3();
			  }
			  
			  else if( orders[0].getImageRes() == R.drawable.num4 ){
				  complete4();
			  }
			  else if( orders[0].getImageRes() == R.drawable.num5 ){
				  complete5();
			  }
			  else if( orders[0].getImageRes() == R.drawable.num6 ){
				  complete6();
			  }
			  else if( orders[0].getImageRes() == R.drawable.num7 ){
				  complete7();
			  }
			  else if( orders[0].getImageRes() == R.drawable.num8 ){
				  complete8();
			  }
			  else if( orders[0].getImageRes() == R.drawable.num9 ){
				  complete9();
			  }
			  else if( orders[0].getImageRes() == R.drawable.num10 ){
				  complete10();
			  }
			  else if( orders[0].getImageRes() == R.drawable.num11 ){
				  complete11();
			  }
			  else if( orders[0].getImageRes() == R.drawable.num12 ){
				  complete12();
			  }

		  }

		  /**
		   * Uses the same matching chain as speakTile0, applied to tile 1's current drawable.
		   */
		  private void speakTile1(int idx)
		  {
			  if( orders[1].getImageRes() == R.drawable.num1 ){
				  complete1();
			  }
				  
			  else if( orders[1].getImageRes() == R.drawable.num2 ){
				  complete2();
			  }
		  	
			  else if( orders[1].getImageRes() == R.drawable.num3 ){
				  complete3();
			  }
			  
			  else if( orders[1].getImageRes() == R.drawable.num4 ){
				  complete4();
			  }
			  else if( orders[1].getImageRes() == R.drawable.num5 ){
				  complete5();
			  }
			  else if( orders[1].getImageRes() == R.drawable.num6 ){
				  complete6();
			  }
			  else if( orders[1].getImageRes() == R.drawable.num7 ){
				  complete7();
			  }
			  else if( orders[1].getImageRes() == R.drawable.num8 ){
				  complete8();
			  }
			  else if( orders[1].getImageRes() == R.drawable.num9 ){
				  complete9();
			  }
			  else if( orders[1].getImageRes() == R.drawable.num10 ){
				  complete10();
			  }
			  else if( orders[1].getImageRes() == R.drawable.num11 ){
				  complete11();
			  }
			  else if( orders[1].getImageRes() == R.drawable.num12 ){
				  complete12();
			  }

		  }

		  /**
		   * Uses the same matching chain, applied to tile 2.
		   */
		  private void speakTile2(int idx)
		  {
			  if( orders[2].getImageRes() == R.drawable.num1 ){
				  complete1();
			  }
				  
			  else if( orders[2].getImageRes() == R.drawable.num2 ){
				  complete2();
			  }
		  	
			  else if( orders[2].getImageRes() == R.drawable.num3 ){
				  complete3();
			  }
			  
			  else if( orders[2].getImageRes() == R.drawable.num4 ){
				  complete4();
			  }
			  else if( orders[2].getImageRes() == R.drawable.num5 ){
				  complete5();
			  }
			  else if( orders[2].getImageRes() == R.drawable.num6 ){
				  complete6();
			  }
			  else if( orders[2].getImageRes() == R.drawable.num7 ){
				  complete7();
			  }
			  else if( orders[2].getImageRes() == R.drawable.num8 ){
				  complete8();
			  }
			  else if( orders[2].getImageRes() == R.drawable.num9 ){
				  complete9();
			  }
			  else if( orders[2].getImageRes() == R.drawable.num10 ){
				  complete10();
			  }
			  else if( orders[2].getImageRes() == R.drawable.num11 ){
				  complete11();
			  }
			  else if( orders[2].getImageRes() == R.drawable.num12 ){
				  complete12();
			  }
		  }

		  /**
		   * Uses the same matching chain, applied to tile 3.
		   */
		  private void speakTile3(int idx)
		  {
			  if( orders[3].getImageRes() == R.drawable.num1 ){
				  complete1();
			  }
				  
			  else if( orders[3].getImageRes() == R.drawable.num2 ){
				  complete2();
			  }
		  	
			  else if( orders[3].getImageRes() == R.drawable.num3 ){
				  complete3();
			  }
			  
			  else if( orders[3].getImageRes() == R.drawable.num4 ){
				  complete4();
			  }
			  else if( orders[3].getImageRes() == R.drawable.num5 ){
				  complete5();
			  }
			  else if( orders[3].getImageRes() == R.drawable.num6 ){
				  complete6();
			  }
			  else if( orders[3].getImageRes() == R.drawable.num7 ){
				  complete7();
			  }
			  else if( orders[3].getImageRes() == R.drawable.num8 ){
				  complete8();
			  }
			  else if( orders[3].getImageRes() == R.drawable.num9 ){
				  complete9();
			  }
			  else if( orders[3].getImageRes() == R.drawable.num10 ){
				  complete10();
			  }
			  else if( orders[3].getImageRes() == R.drawable.num11 ){
				  complete11();
			  }
			  else if( orders[3].getImageRes() == R.drawable.num12 ){
				  complete12();
			  }
		  }

		  /**
		   * Uses the same matching chain, applied to tile 4.
		   */
		  private void speakTile4(int idx)
		  {
			  if( orders[4].getImageRes() == R.drawable.num1 ){
				  complete1();
			  }
				  
			  else if( orders[4].getImageRes() == R.drawable.num2 ){
				  complete2();
			  }
		  	
			  else if( orders[4].getImageRes() == R.drawable.num3 ){
				  complete3();
			  }
			  
			  else if( orders[4].getImageRes() == R.drawable.num4 ){
				  complete4();
			  }
			  else if( orders[4].getImageRes() == R.drawable.num5 ){
				  complete5();
			  }
			  else if( orders[4].getImageRes() == R.drawable.num6 ){
				  complete6();
			  }
			  else if( orders[4].getImageRes() == R.drawable.num7 ){
				  complete7();
			  }
			  else if( orders[4].getImageRes() == R.drawable.num8 ){
				  complete8();
			  }
			  else if( orders[4].getImageRes() == R.drawable.num9 ){
				  complete9();
			  }
			  else if( orders[4].getImageRes() == R.drawable.num10 ){
				  complete10();
			  }
			  else if( orders[4].getImageRes() == R.drawable.num11 ){
				  complete11();
			  }
			  else if( orders[4].getImageRes() == R.drawable.num12 ){
				  complete12();
			  }
		  }

		  /**
		   * Uses the same matching chain, applied to tile 5.
		   */
		  private void speakTile5(int idx)
		  {
			  if( orders[5].getImageRes() == R.drawable.num1 ){
				  complete1();
			  }
				  
			  else if( orders[5].getImageRes() == R.drawable.num2 ){
				  complete2();
			  }
		  	
			  else if( orders[5].getImageRes() == R.drawable.num3 ){
				  complete3();
			  }
			  
			  else if( orders[5].getImageRes() == R.drawable.num4 ){
				  complete4();
			  }
			  else if( orders[5].getImageRes() == R.drawable.num5 ){
				  complete5();
			  }
			  else if( orders[5].getImageRes() == R.drawable.num6 ){
				  complete6();
			  }
			  else if( orders[5].getImageRes() == R.drawable.num7 ){
				  complete7();
			  }
			  else if( orders[5].getImageRes() == R.drawable.num8 ){
				  complete8();
			  }
			  else if( orders[5].getImageRes() == R.drawable.num9 ){
				  complete9();
			  }
			  else if( orders[5].getImageRes() == R.drawable.num10 ){
				  complete10();
			  }
			  else if( orders[5].getImageRes() == R.drawable.num11 ){
				  complete11();
			  }
			  else if( orders[5].getImageRes() == R.drawable.num12 ){
				  complete12();
			  }
		  }


		  
		  /**
		   * Binds one button to a fixed tile index and records which drawable the button currently
		   * shows, so speakTile can read the image from here instead of from the view.
		   */
		  class OrderController implements View.OnClickListener{
			  ImageButton imgBtn;
			  int idx = 0;
			  /**
			   * Stays 0 only until the constructor's setImageRes call stores the first drawable.
			   */
			  int curImageId = 0;
			  
			  public OrderController( ImageButton ibtn,int i, int resid){
				  this.imgBtn = ibtn;
				  this.idx = i;
				  setImageRes(resid);
				  
				  // Registers the listener after the image is set, so a tap always finds
				  // curImageId filled.
				  this.imgBtn.setOnClickListener(this);
			  }
			  
			  /**
			   * Returns the previous id so that swapImage needs no temporary variable. For
			   * example, if A shows num3 and B shows num7, B.setImageRes(num3) returns num7, which
			   * A then takes.
			   */
			  public int setImageRes(int resid){
				  int old = curImageId;
				  this.curImageId = resid;
				  this.imgBtn.setImageResource(resid);
				  // Scales the drawable to fit inside the button while keeping its aspect ratio.
				  this.imgBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
				  return old;
			  }
			  
			  public int getImageRes(){
				  return this.curImageId;
			  }
			
			  /**
			   * Forwards this tile's fixed index, not the view, so the result depends only on idx
			   * and the tile's current drawable.
			   */
			  public void onClick(View v) {
				  speakTile(idx);
			  }
			  
			  /**
			   * When another is this same controller, as happens when swap is 0, the first call
			   * returns the current id and the second sets it again, leaving the tile unchanged.
			   */
			  public void swapImage(OrderController another){
				  int anotherResId = another.setImageRes( this.curImageId );
				  this.setImageRes( anotherResId);				
			  }			  
		  }		  
}
