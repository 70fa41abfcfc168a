// Stand-in: renamed androidx.emoji2.viewsintegration.EmojiEditTextHelper fields as the renamed appcompat code sets them
// (a = maxEmojiCount, b = emojiReplaceStrategy, c = the helper doing the work, here the real EmojiEditTextHelper).
package q0;

public class b_2 {
    public int a;
    public int b;
    public Object c;
}
