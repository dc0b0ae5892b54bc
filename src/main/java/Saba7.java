/*
 * Steps through a fixed series of morning remembrance texts on one LCDUI form. startApp builds the
 * introduction, show swaps in the text for one page, and commandAction moves pageIndex one step
 * either way when a command is picked. The three methods share the current form, the command
 * objects and pageIndex. commandAction calls show with the target page before it updates
 * pageIndex. Page 0 is the introduction and pages 1 to 25 hold the texts.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * Registers itself as the listener on each form it builds, so commandAction receives the commands
 * of whichever form is current.
 */
public class Saba7 extends MIDlet implements CommandListener 
{
  /**
   * Fetched once in the constructor and reused for the introduction and every page.
   */
  private Display display;  
  /**
   * Added to every form and never removed by show, so exit is offered on every page.
   */
  Command cmdExit = new Command("خروج", Command.EXIT, 1);
  // cmdBack is labelled "next" and moves forward; cmdNext is labelled "back" and moves backward
  Command cmdBack = new Command("التالي", Command.BACK, 0);
  Command cmdNext = new Command("عودة", Command.ITEM, 2);
  /**
   * Replaced each time startApp runs, so items and commands added to an earlier form do not carry
   * over. commandAction compares against this field, so only the latest form's commands are
   * handled.
   */
  Form form; 
  TextField field;
/**
 * Page currently shown: 0 for the introduction, 1 to 25 for texts. startApp does not reset it;
 * only commandAction changes it, after show has run.
 */
int pageIndex=0;
  public Saba7()  
 {
    display = Display.getDisplay(this);
    field = new TextField("", "", 20, TextField.ANY);
  }

  public void startApp()
  {
 
  // A fresh form on every call. Returning to page 0 from page 1 drops the old form along with its
  // cmdNext, so the introduction offers no backward command.
  form = new Form("اذكار الصباح");
// This intro string is item 0. The first show(1) call deletes it after appending page 1's text.
form.append("بسم الله الرحمن الرحيم \n قال تعالى: يا أيها الذين اّمنوا اذكروا الله ذكرا كثيرا(41)وسبحوه بكرة وأصيلا(42) - سورة الأحزاب \n هذه عبارة عن مجموعة من الاذكار التي تقال بعد الفجر نفعنا ونفعكم بها الله عز وجل \n بعض أفضال الذكر: \n قال تعالى: والذاكرين الله كثيرا والذاكرات أعد الله لهم مغفرة وأجرا عظيما(35) - سورة الأحزاب \n وعن أبي هريرة ـ رضي الله عنه ـ عن النبي صلى الله عليه وسلم قال: ثلاثة لا يرد دعاؤهم: الذاكر لله كثيرا ، ودعوة المظلوم ، والإمام المقسط - رواه البيهقي والطبراني وحسنه الالباني \n وقال ابن عباس رضي الله عنه : الشيطان جاثم على قلب ابن آدم فاذا سهى وغفل وسوس ، فاذا ذكر الله خنس \n وقال كعب ابن مالك رضي الله عنه: من أكثر ذكر الله برأ من النفاق");
field.setString("");
// The forward command is offered on the introduction unless pageIndex is already 25, the last page;
// the backward one is added once page 1 or a later page is shown.
if (pageIndex < 25) form.addCommand(cmdBack);
form.addCommand(cmdExit);
// Needed on each new form, since the listener set on an earlier form does not carry over.
form.setCommandListener(this);
display.setCurrent(form); 
  }
     
  /**
   * Appends the text for the given page, then deletes item 0, so the form ends with one item if it
   * held one before and page is 1 to 25. Page 0 shows the introduction again through startApp, on a
   * new Form. Any other page value appends nothing, yet item 0 is still deleted.
   */
  public void show(int page)
{
// Cases 1 to 25 each repeat four steps with their own text: append, set the title to "saba7 " plus
// the number, clear the field, and add cmdNext. On later pages cmdNext is already present, and
// LCDUI ignores adding a command a Displayable already has.
switch(page)
       {
case 0:
// Example: from page 1, cmdNext calls show(0), startApp builds a new form with the introduction,
// and commandAction then sets pageIndex to 0. Returning here skips delete(0), which would
// otherwise remove the intro text from the new form.
startApp();
  return;
case 1:
form.append("سورة الفاتحة(مرة واحدة)");
// For page 1 the title becomes "saba7 1"; the trailing empty string only forces string
// concatenation.
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
case 2:
form.append("ءامن الرسول بما أنزل اليه من ربه والمؤمنون كل ءامن بالله وملائكته وكتبه ورسله لا نفرق بين أحد من رسله وقالو سمعنا وأطعنا غفرانك ربنا واليك المصير* \n لا يكلف الله نفسا الا وسعها لها ما كسبت وعليها ما اكتسبت ربنا لا تؤاخذنا ان نسينا أو أخطأنا ربنا ولا تحمل علينا اصرا كما حملته على الذين من قبلنا ربنا ولا تحملنا ما لا طاقة لنا به واعف عنا واغفر لنا وارحمنا أنت مولانا فانصرنا على القوم الكافرين ");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
break;
case 3:
form.append("لا إكراه في الدين قد تبين الرشد من الغي فمن يكفر بالطاغوت ويؤمن بالله فقد استمسك بالعروة الوثقى لا انفصام لها والله سميع عليم");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
break;
case 4:
form.append("اّية الكرسي(مرة واحدة) \n \n (من قالها حين يصبح أجير من الجن حتى يمسي ومن قالها حين يمسي أجير منهم حتى يصبح)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
case 5:
form.append("سورة الأخلاص والمعوذتين(ثلاث مرات) \n \n (من قالها ثلاث مرات حين يصبح وحين يمسي كفته من كل شيء)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
case 6:
 form.append("أصبحنا وأصبح الملك لله ،  والحمد لله ،  لا إله إلا الله وحده لا شريك له ،  له الملك ، وله الحمد ، وهو على كل شيء قدير ، رب أسألك خير ما في هذا اليوم وخير ما بعده ، وأعوذ بك من شر ما في هذا اليوم وشر ما بعده ،  رب أعوذ بك من الكسل وسوء الكبر ، رب أعوذ بك من عذاب في النار وعذاب في القبر(مرة واحدة)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
case 7:
  form.append("اللهم بك أصبحنا ، وبك أمسينا ، وبك نحيا ، وبك نموت ، وإليك النشور(مرة واحدة)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
case 8:
  form.append("اللهم أنت ربي ،  لا إله إلا أنت خلقتني ، وأنا عبدك ، وأنا على عهدك ووعدك ما استطعت ، أعوذ بك من شر ما صنعت ، أبوء لك بنعمتك علي ،  وأبوء بذنبي ، فاغفر لي فإنه لا يغفر الذنوب إلا أنت(مرة واحدة) \n \n (من قالها موقنا بها حين يصبح فمات من يومه دخل الجنة ومن قالها موقنا بها حين يمسي فمات من ليلته دخل الجنة)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
case 9:
  form.append("اللهم اني أصبحت أشهدك ، وأشهد حملة عرشك ، وملائكتك ، وجميع خلقك ، أنك أنت     الله لا إله إلا أنت وحدك لا شريك لك ، وأن محمداً عبدك ورسولك(أربع مرات) \n \n (من قالها أربع مرات حين يصبح وحين يمسي أعتقه الله ذلك اليوم من النار)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
case 10:
  form.append("اللهم ما أصبح بي من نعمة أو بأحد من خلقك فمنك وحدك لا شريك لك فلك الحمد ولك الشكر(مرة واحدة) \n \n (من قالها حين يصبح  فقد أدى شكر يومه ومن قال مثل ذلك حين يمسي فقد أدى شكر ليلته)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
case 11:
  form.append("اللهم عافني في بدني ، اللهم عافني في سمعي ، اللهم عافني في بصري ، لا إله إلا أنت ،  اللهم إني أعوذ بك من الكفر والفقر ، وأعوذ بك من عذاب القبر ، لا إله إلا أنت(ثلاث مرات)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
case 12:
  form.append("حسبي الله لا إله إلا هو عليه توكلت وهو رب العرش العظيم(سبع مرات) \n \n (من قالها سبع مرات حين يصبح وحين يمسي كفاه الله تعالى ما أهمه من أمر الدنيا والاّخرة)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
case 13:
form.append("اللهم إني أسألك العفو والعافية في الدنيا والآخرة ، اللهم إني أسألك العفو والعافية في ديني ودنياي وأهلي ومالي ، اللهم استر عوراتي وآمن روعاتي ، اللهم احفظني من بين يدي ، ومن خلفي ، وعن يميني ، وعن شمالي ، ومن فوقي ، وأعوذ بعظمتك أن أغتال من تحتي(مرة واحدة)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
case 14:
form.append("اللهم عالم الغيب والشهادة ، فاطر السموات والأرض ، رَبَّ كل شيء ومليكه ، أشهد أن لا إله إلا أنت ، أعوذ بك من شر نفسي ، ومن شر الشيطان وشركه وأن أقترف على نفسي سوءاً أو أجره الى مسلم(مرة واحدة)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
case 15:
form.append("بسم الله الذي لا يضر مع اسمه شيء في الأرض ولا في السماء وهو السميع العليم(ثلاث مرات) \n \n (من قالها ثلاثا اذا أصبح وثلاثا اذا أمسى لم يضره شيء)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
case 16:
form.append("رضيت بالله ربا ، وبالإسلام دينا ، وبمحمد صلى الله عليه وسلم نبيا ورسولاً(ثلاث مرات) \n \n (من قالها ثلاثا حين يصبح وثلاثا حين يمسى كان حقا على الله أن يرضيه يوم القيامة)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
case 17:
form.append("يا حي يا قيوم برحمتك أستغيث أصلح لي شأني كله ولا تكلني إلى نفسي طرفة عين(مرة واحدة)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
  case 18:
form.append("أصبحنا وأصبح الملك لله رب العالمين ، اللهم إني أسألك خير هذا اليوم فتحه ونصره ونوره وبركته وهداه ، وأعوذ بك من شر ما فيه وشر ما بعده(مرة واحدة)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
  case 19:
form.append("أصبحنا على فطرة الإسلام ، وعلى كلمة الإخلاص ، وعلى دين نبينا محمد صلى الله عليه وسلم ،وعلى ملة أبينا إبراهيم حنيفاً مسلماً ، وما كان من المشركين(مرة واحدة)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
  case 20:
form.append("سبحان الله وبحمده(مئة مرة) \n \n (من قالها مئة مرة حين يصبح وحين يمسي لم يأت أحد يوم القيامة بأفضل مما جاء به الا أحد قال مثل ما قال أو زاد عليه)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
  case 21:
form.append("لا إله إلا الله وحده لا شريك له ، له الملك وله الحمد يحيي ويميت وهو على كل شيء قدير(عشر مرات) \n \n (من قالها عشر مرات ، كتبت له عشر حسنات ، ومحى عنه عشر سيئات ، ورفع له عشر درجات ، وكان يومه ذلك كله في حرز من كل مكروه ، وحرس من الشيطان)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
  case 22:
form.append("سبحان الله وبحمده عدد خلقه ورضا نفسه وزنة عرشه ومداد كلماته(ثلاث مرات)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
  case 23:
form.append("اللهم اني أسألك علما نافعا ورزقا طيبا وعملا متقبلا(مرة واحدة)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
  break;
  case 24:
form.append("أستغفر الله وأتوب اليه(مئة مرة)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
// Going back from 25 to 24 needs the forward command again, because case 25 removed it. On the way
// forward it is already on the form, so this call has no effect.
form.addCommand(cmdBack);
  break;
  case 25:
form.append("اللهم صلي وسلم وبارك على سيدنا محمد(عشر مرات) \n \n (قال النبي صلى الله عليه وسلم: من صلى علي حين يصبح عشرا وحين يمسي عشرا أدركته شفاعتي يوم القيامة)");
form.setTitle("saba7 "+page+"");
field.setString("");
form.addCommand(cmdNext);
// Without the forward command on the last page, commandAction can never ask for page 26, which no
// case handles.
form.removeCommand(cmdBack);
  break;
  }
  // Same form object that startApp already registered, so this repeats that registration.
  form.setCommandListener(this);
// drop the previous page's text so only the newly appended one remains
form.delete(0);
 // Shows the form again so the new item and title appear; the form stays the current screen
 // throughout.
 display.setCurrent(form); 
}
  
  /**
   * Holds nothing to release on pause.
   */
  public void pauseApp(){}
    
  /**
   * Has nothing to clean up; commandAction calls it by hand before notifyDestroyed.
   */
  public void destroyApp(boolean unconditional){}
    
  public void commandAction(Command command, Displayable displayable)
{
    // Commands from any other displayable, such as an earlier form, are ignored.
    if (displayable == form) 
   {
      if (command == cmdExit) 
      {
        destroyApp(false);
        // The platform does not call destroyApp after notifyDestroyed, which is why it is called
        // just above.
        notifyDestroyed();
      }
   else if (command == cmdNext) 
      {
       // show runs with the old index and pageIndex follows. Example: at page 3, show(2) appends
       // page 2's text and deletes page 3's, then pageIndex becomes 2.
       show(pageIndex-1); pageIndex--;
      }
      else if (command == cmdBack) 
      {
      // Example: on the introduction pageIndex is 0, so show(1) replaces the intro text with page
      // 1 and adds cmdNext, then pageIndex becomes 1.
      show(pageIndex+1); pageIndex++;
      }
    }
  }
}
