// Stand-in for the app's backend server (the real one is not available): the test SMS gateway
// and captcha store. Codes and answers are random, printed to stdout and kept here for tests.
// An SMS code or captcha is valid once and for 5 minutes. Also draws the PNG pictures.
package backend;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public class Outbox {

    static final long VALID_MS = 5 * 60 * 1000;

    public static class Sms {
        public String phone, purpose, code;
        public long at;
        public boolean used;
    }

    public static class Captcha {
        public String id, answer;
        public long at;
        public boolean used;
    }

    private final Random rnd = new SecureRandom();
    public final List<Sms> sms = new ArrayList<>();
    public final Map<String, Captcha> captchas = new LinkedHashMap<>();
    private String lastCaptchaId;

    synchronized String sendSms(String phone, String purpose) {
        Sms s = new Sms();
        s.phone = phone;
        s.purpose = purpose;
        s.code = String.format("%06d", rnd.nextInt(1000000));
        s.at = System.currentTimeMillis();
        sms.add(s);
        System.out.println("[backend] SMS to " + phone + " (" + purpose + "): " + s.code);
        return s.code;
    }

    /** Uses up the code if it is the right, unused, unexpired one for this phone and purpose. */
    synchronized boolean useSms(String phone, String purpose, String code) {
        for (int i = sms.size() - 1; i >= 0; i--) {
            Sms s = sms.get(i);
            if (s.phone.equals(phone) && s.purpose.equals(purpose) && s.code.equals(code)
                    && !s.used && System.currentTimeMillis() - s.at < VALID_MS) {
                s.used = true;
                return true;
            }
        }
        return false;
    }

    synchronized Captcha newCaptcha() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) sb.append(chars.charAt(rnd.nextInt(chars.length())));
        Captcha c = new Captcha();
        c.id = Long.toHexString(rnd.nextLong() & Long.MAX_VALUE);
        c.answer = sb.toString();
        c.at = System.currentTimeMillis();
        captchas.put(c.id, c);
        lastCaptchaId = c.id;
        System.out.println("[backend] captcha " + c.id + ": " + c.answer);
        return c;
    }

    /** Any attempt uses the captcha up; true only for the right answer (any letter case) in time. */
    synchronized boolean useCaptcha(String id, String answer) {
        Captcha c = captchas.get(id);
        if (c == null || c.used || System.currentTimeMillis() - c.at >= VALID_MS) return false;
        c.used = true;
        return c.answer.equalsIgnoreCase(answer);
    }

    /** The latest code sent to this phone, or null. */
    public synchronized String lastSms(String phone) {
        for (int i = sms.size() - 1; i >= 0; i--) if (sms.get(i).phone.equals(phone)) return sms.get(i).code;
        return null;
    }

    public synchronized String lastCaptchaAnswer(String id) {
        Captcha c = captchas.get(id);
        return c == null ? null : c.answer;
    }

    public synchronized String lastCaptchaAnswer() {
        return lastCaptchaId == null ? null : lastCaptchaAnswer(lastCaptchaId);
    }

    /** A PNG of the text, w x h pixels, the text at fontSize pixels, with a little noise. */
    static byte[] png(String text, int w, int h, int fontSize, Color bg, boolean noise) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(bg);
        g.fillRect(0, 0, w, h);
        Random r = new Random(text.hashCode());
        if (noise) {
            g.setStroke(new BasicStroke(1f));
            for (int i = 0; i < 6; i++) {
                g.setColor(new Color(r.nextInt(200), r.nextInt(200), r.nextInt(200)));
                g.drawLine(r.nextInt(w), r.nextInt(h), r.nextInt(w), r.nextInt(h));
            }
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, fontSize));
        int step = Math.max(1, (w - 8) / Math.max(1, text.length()));
        for (int i = 0; i < text.length(); i++) {
            g.setColor(new Color(r.nextInt(120), r.nextInt(120), r.nextInt(120)));
            g.drawString(String.valueOf(text.charAt(i)), 4 + i * step, (h + fontSize) / 2 - 2);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
