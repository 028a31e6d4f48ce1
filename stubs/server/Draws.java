// Backend stand-in, the lottery's data: prize draws, the tickets users earned on them (one per
// rewarded video; each ticket is one entry), winners' posts and the hall's banners. A draw is
// drawn when due: way 1 once `people` users joined, other ways when `end` has passed; the winner
// is the owner of a ticket picked at random among the draw's tickets. Seeded from the "lottery"
// object of seed.json. Requests reach it under the store's lock; its own lock guards its lists.
package server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public final class Draws {
    /** The least time between two tickets of a user (the app waits as long between videos). */
    public static final long COOL_DOWN = 5 * 60_000L;

    public static final class Draw {
        public int id;
        public String zone;            // "daily", "limit" or "new"
        public String title;
        public String name;
        public String cover;
        public String details;         // HTML
        public String buyLinks;
        public int way;                // 1: drawn when `people` users joined; else at `end`
        public int people;
        public long end;               // ms
        public int limit = 1;          // tickets one user may earn on it
        public int winner;             // 0 until drawn
        public long drawnAt;           // 0 while open
        int hours;                     // seed: end = load time + hours
        List<Integer> joiners;         // seed: users holding a ticket
    }

    public static final class Ticket {
        public int drawId;
        public int userId;
        public long time;
    }

    public static final class Share {
        public int userId;
        public int drawId;
        public String comment;
        public String images;          // uploaded keys, comma-joined
        public long time;
    }

    public static final class Banner {
        public String imgPath;
        public String jumpPath;
    }

    static final class Seed {
        List<Draw> draws = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Share> shares = new ArrayList<>();
    }

    private final List<Draw> draws = new ArrayList<>();
    private final List<Ticket> tickets = new ArrayList<>();
    private final List<Share> shares = new ArrayList<>();
    private final List<Banner> banners = new ArrayList<>();
    private final Random random = new Random();

    /** Takes the seed; covers and banners under /files/seed/ get a generated picture. */
    synchronized void load(Seed seed, Store store) throws IOException {
        long now = System.currentTimeMillis();
        for (Draw d : seed.draws) {
            d.end = now + d.hours * 3_600_000L;
            draws.add(d);
            if (d.joiners != null) {
                for (int userId : d.joiners) join(d, userId);
            }
        }
        banners.addAll(seed.banners);
        for (Share s : seed.shares) {
            s.time = now;
            shares.add(s);
        }
        List<String> paths = new ArrayList<>();
        for (Draw d : draws) paths.add(d.cover);
        for (Banner b : banners) paths.add(b.imgPath);
        for (String path : paths) {
            if (path != null && path.startsWith("/files/seed/")) {
                store.putFile(path.substring("/files/".length()), Store.picture(path), "image/png");
            }
        }
        drawDue();
    }

    public synchronized Draw draw(int id) {
        for (Draw d : draws) {
            if (d.id == id) return d;
        }
        return null;
    }

    /** Draws of the zone not drawn yet; zone null: all of them. */
    public synchronized List<Draw> open(String zone) {
        List<Draw> list = new ArrayList<>();
        for (Draw d : draws) {
            if (d.drawnAt == 0 && (zone == null || zone.equals(d.zone))) list.add(d);
        }
        return list;
    }

    /** Drawn draws, latest first. */
    public synchronized List<Draw> drawn() {
        List<Draw> list = new ArrayList<>();
        for (Draw d : draws) {
            if (d.drawnAt != 0) list.add(d);
        }
        list.sort((a, b) -> Long.compare(b.drawnAt, a.drawnAt));
        return list;
    }

    /** Draws the user holds a ticket in, latest joined first. */
    public synchronized List<Draw> joinedBy(int userId) {
        List<Draw> list = new ArrayList<>();
        for (int i = tickets.size() - 1; i >= 0; i--) {
            Draw d = draw(tickets.get(i).drawId);
            if (tickets.get(i).userId == userId && !list.contains(d)) list.add(d);
        }
        return list;
    }

    /** The user takes one more ticket in the draw. */
    public synchronized Ticket join(Draw d, int userId) {
        Ticket t = new Ticket();
        t.drawId = d.id;
        t.userId = userId;
        t.time = System.currentTimeMillis();
        tickets.add(t);
        return t;
    }

    public synchronized List<Ticket> tickets(Draw d) {
        List<Ticket> list = new ArrayList<>();
        for (Ticket t : tickets) {
            if (t.drawId == d.id) list.add(t);
        }
        return list;
    }

    public synchronized int tickets(Draw d, int userId) {
        int n = 0;
        for (Ticket t : tickets) {
            if (t.drawId == d.id && t.userId == userId) n++;
        }
        return n;
    }

    /** The users holding a ticket in the draw, in the order they joined. */
    public synchronized List<Integer> joiners(Draw d) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (Ticket t : tickets(d)) ids.add(t.userId);
        return new ArrayList<>(ids);
    }

    /** When the user first joined the draw, or 0. */
    public synchronized long joinTime(Draw d, int userId) {
        for (Ticket t : tickets(d)) {
            if (t.userId == userId) return t.time;
        }
        return 0;
    }

    /** When the user last took a ticket in any draw, or 0. */
    public synchronized long lastTicket(int userId) {
        long last = 0;
        for (Ticket t : tickets) {
            if (t.userId == userId) last = Math.max(last, t.time);
        }
        return last;
    }

    /** Draws every due draw that has tickets; a due draw nobody joined stays open. */
    public synchronized void drawDue() {
        long now = System.currentTimeMillis();
        for (Draw d : draws) {
            if (d.drawnAt != 0) continue;
            boolean due = d.way == 1 ? joiners(d).size() >= d.people : now >= d.end;
            List<Ticket> entries = tickets(d);
            if (due && !entries.isEmpty()) {
                d.winner = entries.get(random.nextInt(entries.size())).userId;
                d.drawnAt = now;
            }
        }
    }

    public synchronized Share share(int userId, Draw d, String comment, String images) {
        Share s = new Share();
        s.userId = userId;
        s.drawId = d.id;
        s.comment = comment;
        s.images = images;
        s.time = System.currentTimeMillis();
        shares.add(s);
        return s;
    }

    /** Posts, latest first. */
    public synchronized List<Share> shares() {
        List<Share> list = new ArrayList<>(shares);
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    public synchronized List<Banner> banners() {
        return new ArrayList<>(banners);
    }
}
