/*
 * JUnit tests that run the Saba7 MIDlet in MicroEmulator's headless host and drive it through its
 * commands. Before each test, launch starts the host and keeps the MIDlet it made current. form
 * waits until the display has handled earlier requests, then returns the shown Form. press finds a
 * command by label and passes it to commandAction. page checks the shown screen, and resume pauses
 * and restarts the MIDlet through the host.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Runs Saba7 in MicroEmulator's headless host and presses its commands on the Form the Display shows. */
public class Saba7Test {
  static final String NEXT = "التالي", BACK = "عودة", EXIT = "خروج", TITLE = "اذكار الصباح";
  /**
   * These are TreeSet.toString forms, so the labels are ordered by String.compareTo, not as the
   * screen lists them.
   */
  static final String INTRODUCTION = "[التالي, خروج]", MIDDLE = "[التالي, خروج, عودة]", LAST = "[خروج, عودة]";
  Saba7 midlet;

  @Before
  public void launch() {
    // Set before Headless.main so the host starts with AWT in headless mode.
    System.setProperty("java.awt.headless", "true");
    Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Saba7"});
    // The cast throws if the host made some other MIDlet current.
    midlet = (Saba7) MIDletBridge.getCurrentMIDlet();
  }

  /** The Form the Display shows, once the host has handled what was asked of it before. */
  Form form() throws InterruptedException {
    CountDownLatch handled = new CountDownLatch(1);
    // callSerially runs the countdown only after the events queued before it, so the returned Form
    // reflects every earlier press.
    Display.getDisplay(midlet).callSerially(handled::countDown);
    // The five-second bound makes a stuck event queue fail the test instead of hanging it.
    assertTrue(handled.await(5, TimeUnit.SECONDS));
    return (Form) Display.getDisplay(midlet).getCurrent();
  }

  /** The commands the screen offers (microemu keeps them package-private). */
  static Vector<?> commands(Displayable screen) throws Exception {
    // getDeclaredMethod looks only on Displayable itself, and setAccessible is needed because the
    // method is package-private.
    Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
    getCommands.setAccessible(true);
    return (Vector<?>) getCommands.invoke(screen);
  }

  /** Presses the command of that label among those the screen offers. */
  void press(String label, Displayable screen) throws Exception {
    for (Object command : commands(screen)) {
      if (((Command) command).getLabel().equals(label)) {
        // Calls the listener directly, without the host's key dispatch. Only the first command
        // with a matching label is pressed.
        midlet.commandAction((Command) command, screen);
        return;
      }
    }
    fail(label + " is not offered on " + screen.getTitle());
  }

  void press(String label) throws Exception {
    press(label, form());
  }

  /** Asserts the shown Form's title, its sorted command labels and its one item; returns the item's text. */
  String page(String title, String labels) throws Exception {
    Form shown = form();
    assertEquals(title, shown.getTitle());
    TreeSet<String> offered = new TreeSet<String>();
    for (Object command : commands(shown)) {
      offered.add(((Command) command).getLabel());
    }
    assertEquals(labels, offered.toString());
    assertEquals(1, shown.size());
    // Throws ClassCastException if the single item is not a StringItem.
    return ((StringItem) shown.get(0)).getText();
  }

  /** The host pauses Saba7 and starts it again. */
  void resume() throws Exception {
    MIDletAccess host = MIDletBridge.getMIDletAccess(midlet);
    host.pauseApp();
    host.startApp();
  }

  @Test
  public void launchShowsTheIntroductionWithNextAndExit() throws Exception {
    assertTrue(page(TITLE, INTRODUCTION).startsWith("بسم الله الرحمن الرحيم"));
  }

  @Test
  public void forwardShowsEachPageTo25AndNextComesBackOn24() throws Exception {
    String previous = page(TITLE, INTRODUCTION);
    for (int n = 1; n <= 25; n++) {
      press(NEXT);
      // The page shown after the 25th press offers no next command.
      String text = page("saba7 " + n, n < 25 ? MIDDLE : LAST);
      assertFalse(text.isEmpty() || text.equals(previous));
      previous = text;
    }
    assertTrue(previous.startsWith("اللهم صلي وسلم"));
    // Going back one page and then forward again must rebuild page 25 with the same text.
    press(BACK);
    page("saba7 24", MIDDLE);
    press(NEXT);
    assertEquals(previous, page("saba7 25", LAST));
  }

  @Test
  public void backStepsDownToTheIntroductionAndForwardGoesOnFromIt() throws Exception {
    // Index 0 holds the introduction's text, and indexes 1 to 4 hold the numbered pages.
    String[] texts = {page(TITLE, INTRODUCTION), null, null, null, null};
    for (int n = 1; n <= 4; n++) {
      press(NEXT);
      texts[n] = page("saba7 " + n, MIDDLE);
    }
    for (int n = 3; n >= 1; n--) {
      press(BACK);
      assertEquals(texts[n], page("saba7 " + n, MIDDLE));
    }
    press(BACK);
    assertEquals(texts[0], page(TITLE, INTRODUCTION));
    press(NEXT);
    assertEquals(texts[1], page("saba7 1", MIDDLE));
    press(NEXT);
    assertEquals(texts[2], page("saba7 2", MIDDLE));
  }

  @Test
  public void exitEndsSaba7() throws Exception {
    press(EXIT);
    assertFalse(MIDletBridge.getCurrentMIDlet() instanceof Saba7);
  }

  @Test
  public void resumeShowsANewIntroductionAndForwardGoesOnFromThePageIndex() throws Exception {
    // Two presses leave Saba7 on page 2.
    press(NEXT);
    press(NEXT);
    Form old = form();
    resume();
    assertNotSame(old, form());
    assertTrue(page(TITLE, INTRODUCTION).startsWith("بسم الله الرحمن الرحيم"));
    press(NEXT);
    // After the restart the introduction is new, yet the next press goes to page 3, so the page
    // index outlives the pause.
    page("saba7 3", MIDDLE);
    for (int n = 4; n <= 25; n++) {
      press(NEXT);
    }
    // Page 25 is reached by the loop, so the introduction after this restart offers only the exit
    // command.
    resume();
    page(TITLE, "[" + EXIT + "]");
  }

  @Test
  public void commandsFromAnOldFormAreIgnored() throws Exception {
    Form old = form();
    resume();
    // Commands pressed on the Form that was replaced must change nothing, so neither the page nor
    // the running MIDlet moves.
    press(NEXT, old);
    press(EXIT, old);
    assertSame(midlet, MIDletBridge.getCurrentMIDlet());
    page(TITLE, INTRODUCTION);
    press(NEXT);
    page("saba7 1", MIDDLE);
  }
}
