// Stand-in for the app's media server (the real one can't be had): serves the API that com.renririo.data.api.TelePlayApi describes over a media folder, and plays the login bot on its console.
// Run: java stubs/server/StubServer.java --port 8080 --media /some/folder [--bot BotName]   (JDK 17 only, no build)
// Bot: type "/login CODE [user]" on this console, or POST /api/auth/confirm {"code":"CODE","userName":"user"}.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

public class StubServer {
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    static Path root;
    static String botName = "StandInLoginBot";
    static final Object lock = new Object();
    static final SecureRandom random = new SecureRandom();
    // Ids are handed out by relative path ("a/b.mp4") and kept while the server runs.
    static final Map<String, Integer> ids = new HashMap<>();
    static final Map<Integer, String> paths = new HashMap<>();
    static int nextId = 1;
    static final Map<Integer, long[]> progress = new HashMap<>(); // id -> {position, duration or -1, completed, updatedAt}
    static final Map<Integer, String> linkByFile = new HashMap<>();
    static final Map<String, Integer> fileByLink = new HashMap<>();
    static final Map<String, String> users = new HashMap<>(); // token -> user name
    static final Map<String, String[]> codes = new HashMap<>(); // code -> {expiresAtMs, token, userName}

    static class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    public static void main(String[] args) throws Exception {
        int port = 8080;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[i + 1]);
                case "--media" -> root = Paths.get(args[i + 1]).toAbsolutePath().normalize();
                case "--bot" -> botName = args[i + 1];
                default -> throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        if (root == null || !Files.isDirectory(root)) {
            System.err.println("Usage: java StubServer.java --port 8080 --media <folder> [--bot <name>]");
            System.exit(2);
        }
        System.setProperty("java.awt.headless", "true");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("Stand-in server on http://127.0.0.1:" + port + " serving " + root + " (bot @" + botName + ")");
        botConsole();
    }

    // ---- the bot: confirms login codes ----

    static void botConsole() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.trim().split("\\s+");
                if (words.length >= 2 && words[0].equals("/login")) {
                    try {
                        String user = confirm(words[1], words.length > 2 ? words[2] : null);
                        System.out.println("Code " + words[1] + " confirmed for " + user);
                    } catch (Fail f) {
                        System.out.println(f.getMessage());
                    }
                } else if (!line.isBlank()) System.out.println("Send: /login CODE [user]");
            }
        } catch (IOException ignored) {
        }
    }

    static String confirm(String code, String user) {
        synchronized (lock) {
            String[] c = codes.get(code);
            if (c == null) throw new Fail(404, "Unknown code " + code);
            if (System.currentTimeMillis() > Long.parseLong(c[0])) throw new Fail(410, "Code " + code + " has expired");
            if (c[1] == null) {
                c[1] = randomHex(16);
                c[2] = user == null || user.isBlank() ? "user" : user;
                users.put(c[1], c[2]);
            }
            return c[2];
        }
    }

    // ---- HTTP ----

    static void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        int status = 500;
        try {
            if (!path.startsWith("/api/")) throw new Fail(404, "Not found");
            String[] p = path.substring(5).split("/");
            if (p[0].equals("stream") || p[0].equals("public")) {
                status = stream(ex, method, p, q);
            } else {
                Object body = api(ex, method, p, q);
                send(ex, status = 200, json(body));
            }
        } catch (Fail f) {
            status = f.status;
            send(ex, status, json(obj("error", f.getMessage())));
        } catch (Exception e) {
            status = 500;
            send(ex, status, json(obj("error", String.valueOf(e.getMessage()))));
        } finally {
            System.out.println(method + " " + path + " -> " + status);
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    static Object api(HttpExchange ex, String method, String[] p, Map<String, String> q) throws IOException {
        String route = method + " " + String.join("/", p).replaceAll("/\\d+(?=/|$)", "/#");
        Map<String, Object> body = method.equals("POST") || method.equals("PATCH") ? parseBody(ex) : Map.of();
        if (p[0].equals("auth")) {
            switch (route) {
                case "POST auth/code": return newCode();
                case "GET auth/bot": return obj("botName", botName);
                case "POST auth/confirm": return obj("userName", confirm(str(body, "code"), Objects.toString(body.get("userName"), null)));
            }
            if (method.equals("GET") && p.length == 3 && p[1].equals("code")) return codeStatus(p[2]);
        }
        String token = requireToken(ex, q);
        String host = "http://" + Optional.ofNullable(ex.getRequestHeaders().getFirst("Host")).orElse("127.0.0.1");
        synchronized (lock) {
            scan();
            switch (route) {
                case "POST auth/logout": users.remove(token); return obj();
                case "GET files": return listFiles(q, host);
                case "GET files/continue-watching": return continueWatching(host);
                case "GET files/recent": return recent(intParam(q, "limit", 20), host);
                case "GET files/#": return fileJson(fileId(p[1]), host);
                case "PATCH files/#": return fileJson(updateFile(fileId(p[1]), body, false), host);
                case "POST files/#/move": return fileJson(updateFile(fileId(p[1]), body, true), host);
                case "DELETE files/#": return deleteFile(fileId(p[1]));
                case "POST files/#/public-link": return obj("token", publicLink(fileId(p[1])));
                case "DELETE files/#/public-link": fileByLink.remove(linkByFile.remove(ids.get(fileId(p[1])))); return obj();
                case "GET progress/#": return progressJson(fileId(p[1]));
                case "POST progress": return saveProgress(body);
                case "GET folders": return subfolders(q.containsKey("parentId") ? folderRel(intParam(q, "parentId", 0)) : "");
                case "GET folders/#": return folderDetail(folderRel(Integer.parseInt(p[1])), host);
                case "POST folders": return createFolder(body);
                case "POST folders/#/move": return moveFolder(Integer.parseInt(p[1]), body);
                case "DELETE folders/#": return deleteFolder(Integer.parseInt(p[1]));
                case "GET tv/browse": return obj("continueWatching", continueWatching(host), "recentFiles", recent(20, host), "folders", subfolders(""));
            }
        }
        throw new Fail(404, "No such call: " + method + " /api/" + String.join("/", p));
    }

    static String requireToken(HttpExchange ex, Map<String, String> q) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : q.get("token");
        synchronized (lock) {
            if (token == null || !users.containsKey(token)) throw new Fail(401, "Not logged in");
        }
        return token;
    }

    // ---- login ----

    static Object newCode() {
        synchronized (lock) {
            String code;
            do { code = String.format("%06d", random.nextInt(1_000_000)); } while (codes.containsKey(code));
            long expires = System.currentTimeMillis() + CODE_LIFETIME_MS;
            codes.put(code, new String[]{String.valueOf(expires), null, null});
            System.out.println("Login code " + code + " requested; the bot confirms it with: /login " + code + " [user]");
            String expiresAt = LocalDateTime.now().plusNanos(CODE_LIFETIME_MS * 1_000_000).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
            return obj("code", code, "expiresAt", expiresAt);
        }
    }

    static Object codeStatus(String code) {
        synchronized (lock) {
            String[] c = codes.get(code);
            if (c == null) throw new Fail(404, "Unknown code");
            // A confirmed code whose session has ended counts as expired.
            if (c[1] != null) return users.containsKey(c[1]) ? obj("status", "confirmed", "token", c[1], "userName", c[2]) : obj("status", "expired");
            if (System.currentTimeMillis() > Long.parseLong(c[0])) return obj("status", "expired");
            return obj("status", "pending");
        }
    }

    // ---- the media folder ----

    static void scan() throws IOException {
        try (Stream<Path> walk = Files.walk(root)) {
            for (Path f : walk.filter(f -> !f.equals(root) && !hidden(f)).sorted().collect(Collectors.toList())) {
                String rel = rel(f);
                if (!ids.containsKey(rel)) { ids.put(rel, nextId); paths.put(nextId++, rel); }
            }
        }
    }

    static boolean hidden(Path f) {
        for (Path part : root.relativize(f)) if (part.toString().startsWith(".")) return true;
        return false;
    }

    static String rel(Path f) { return root.relativize(f).toString().replace(File.separatorChar, '/'); }
    static Path abs(String rel) { return rel.isEmpty() ? root : root.resolve(rel); }
    static String parentRel(String rel) { int i = rel.lastIndexOf('/'); return i < 0 ? "" : rel.substring(0, i); }
    static String nameOf(String rel) { return rel.substring(rel.lastIndexOf('/') + 1); }
    static Integer idOf(String rel) { return rel.isEmpty() ? null : ids.get(rel); }
    static String fileId(String id) { return fileRel(Integer.parseInt(id)); }

    static String fileRel(int id) {
        String rel = paths.get(id);
        if (rel == null || !Files.isRegularFile(abs(rel))) throw new Fail(404, "File not found");
        return rel;
    }

    static String folderRel(int id) {
        String rel = paths.get(id);
        if (rel == null || !Files.isDirectory(abs(rel))) throw new Fail(404, "Folder not found");
        return rel;
    }

    /** A folder id from a request body; null is the root. */
    static String folderOf(Object id) {
        if (id != null && !(id instanceof Number)) throw new Fail(400, "Bad folder id");
        return id == null ? "" : folderRel(((Number) id).intValue());
    }

    static List<String> children(String dirRel, boolean dirs, boolean recursive) throws IOException {
        try (Stream<Path> s = recursive ? Files.walk(abs(dirRel)) : Files.list(abs(dirRel))) {
            return s.filter(f -> !f.equals(root) && !hidden(f) && (dirs ? Files.isDirectory(f) : Files.isRegularFile(f)))
                    .map(StubServer::rel).sorted(Comparator.comparing(StubServer::nameOf, String.CASE_INSENSITIVE_ORDER)).collect(Collectors.toList());
        }
    }

    static String mimeType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String known = Map.of("mkv", "video/x-matroska", "avi", "video/x-msvideo", "ts", "video/mp2t", "srt", "application/x-subrip").get(ext);
        String guessed = known != null ? known : URLConnection.guessContentTypeFromName(name);
        return guessed != null ? guessed : "application/octet-stream";
    }

    static Map<String, Object> fileJson(String rel, String host) throws IOException {
        int id = ids.get(rel);
        String parent = parentRel(rel);
        return obj("id", id, "fileName", nameOf(rel), "mimeType", mimeType(rel), "fileSize", Files.size(abs(rel)),
                "chatTitle", parent.isEmpty() ? root.getFileName().toString() : nameOf(parent),
                "url", host + "/api/stream/" + id, "folderId", idOf(parent), "hasPublicLink", linkByFile.containsKey(id));
    }

    static Map<String, Object> folderJson(String rel) {
        return obj("id", ids.get(rel), "name", nameOf(rel), "parentId", idOf(parentRel(rel)));
    }

    static List<Object> filesJson(List<String> rels, String host) throws IOException {
        List<Object> out = new ArrayList<>();
        for (String rel : rels) out.add(fileJson(rel, host));
        return out;
    }

    static List<Object> subfolders(String rel) throws IOException {
        return children(rel, true, false).stream().map(StubServer::folderJson).collect(Collectors.toList());
    }

    static Object listFiles(Map<String, String> q, String host) throws IOException {
        String dir = q.containsKey("folderId") ? folderRel(intParam(q, "folderId", 0)) : "";
        String query = q.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        List<String> all = children(dir, false, !q.containsKey("folderId")).stream()
                .filter(r -> nameOf(r).toLowerCase(Locale.ROOT).contains(query)).collect(Collectors.toList());
        int page = Math.max(1, intParam(q, "page", 1)), size = Math.max(1, intParam(q, "pageSize", 50));
        List<String> slice = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return obj("items", filesJson(slice, host), "total", all.size(), "page", page, "pageSize", size);
    }

    static List<Object> recent(int limit, String host) throws IOException {
        List<String> all = children("", false, true);
        all.sort(Comparator.comparing((String r) -> abs(r).toFile().lastModified()).reversed());
        return filesJson(all.subList(0, Math.min(Math.max(limit, 0), all.size())), host);
    }

    static List<Object> continueWatching(String host) throws IOException {
        List<Map.Entry<Integer, long[]>> started = progress.entrySet().stream()
                .filter(e -> e.getValue()[0] > 0 && e.getValue()[2] == 0 && paths.containsKey(e.getKey()) && Files.isRegularFile(abs(paths.get(e.getKey()))))
                .sorted((a, b) -> Long.compare(b.getValue()[3], a.getValue()[3])).collect(Collectors.toList());
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, long[]> e : started) out.add(fileJson(paths.get(e.getKey()), host));
        return out;
    }

    static Map<String, Object> folderDetail(String rel, String host) throws IOException {
        List<Object> parentPath = new ArrayList<>();
        for (String p = parentRel(rel); !p.isEmpty(); p = parentRel(p)) parentPath.add(0, folderJson(p));
        return obj("folder", folderJson(rel), "subfolders", subfolders(rel), "files", filesJson(children(rel, false, false), host), "parentPath", parentPath);
    }

    static String checkedName(Object name) {
        String n = name == null ? "" : name.toString().trim();
        if (n.isEmpty() || n.equals(".") || n.equals("..") || n.contains("/") || n.contains("\\")) throw new Fail(400, "Invalid name");
        return n;
    }

    /** Moves or renames a file or folder on disk and keeps the ids of everything under it. */
    static String relocate(String rel, String targetDir, String name) throws IOException {
        String target = targetDir.isEmpty() ? name : targetDir + "/" + name;
        if (target.equals(rel)) return rel;
        if (Files.exists(abs(target))) throw new Fail(409, "\"" + name + "\" already exists there");
        Files.move(abs(rel), abs(target));
        for (String old : new ArrayList<>(ids.keySet())) {
            if (old.equals(rel) || old.startsWith(rel + "/")) {
                int id = ids.remove(old);
                String moved = target + old.substring(rel.length());
                Integer stale = ids.put(moved, id);
                if (stale != null) paths.remove(stale);
                paths.put(id, moved);
            }
        }
        return target;
    }

    /** An update keeps what the body leaves out; a move takes a missing folderId as the root. */
    static String updateFile(String rel, Map<String, Object> body, boolean move) throws IOException {
        String name = body.get("name") != null ? checkedName(body.get("name")) : nameOf(rel);
        String dir = parentRel(rel);
        if (move || body.get("folderId") != null) dir = folderOf(body.get("folderId"));
        return relocate(rel, dir, name);
    }

    static Object deleteFile(String rel) throws IOException {
        Files.delete(abs(rel));
        forget(rel);
        return obj();
    }

    static void forget(String rel) {
        Integer id = ids.remove(rel);
        if (id == null) return;
        paths.remove(id);
        progress.remove(id);
        String link = linkByFile.remove(id);
        if (link != null) fileByLink.remove(link);
    }

    static String publicLink(String rel) {
        int id = ids.get(rel);
        return linkByFile.computeIfAbsent(id, k -> { String t = randomHex(12); fileByLink.put(t, k); return t; });
    }

    static Map<String, Object> progressJson(String rel) {
        int id = ids.get(rel);
        long[] p = progress.getOrDefault(id, new long[]{0, -1, 0, 0});
        return obj("fileId", id, "position", p[0], "duration", p[1] < 0 ? null : p[1], "completed", p[2] != 0);
    }

    static Object saveProgress(Map<String, Object> body) {
        if (!(body.get("fileId") instanceof Number n)) throw new Fail(400, "fileId is required");
        int id = ids.get(fileRel(n.intValue()));
        long position = body.get("position") instanceof Number p ? p.longValue() : 0;
        long duration = body.get("duration") instanceof Number d ? d.longValue() : -1;
        progress.put(id, new long[]{position, duration, Boolean.TRUE.equals(body.get("completed")) ? 1 : 0, System.currentTimeMillis()});
        return obj();
    }

    static Map<String, Object> createFolder(Map<String, Object> body) throws IOException {
        String name = checkedName(body.get("name"));
        String parent = folderOf(body.get("parentId"));
        String rel = parent.isEmpty() ? name : parent + "/" + name;
        if (Files.exists(abs(rel))) throw new Fail(409, "\"" + name + "\" already exists there");
        Files.createDirectory(abs(rel));
        scan();
        return folderJson(rel);
    }

    static Map<String, Object> moveFolder(int id, Map<String, Object> body) throws IOException {
        String rel = folderRel(id);
        String parent = folderOf(body.get("parentId"));
        if (parent.equals(rel) || parent.startsWith(rel + "/")) throw new Fail(400, "A folder cannot move into itself");
        String name = body.get("name") != null ? checkedName(body.get("name")) : nameOf(rel);
        return folderJson(relocate(rel, parent, name));
    }

    static Object deleteFolder(int id) throws IOException {
        String rel = folderRel(id);
        try (Stream<Path> walk = Files.walk(abs(rel))) {
            for (Path f : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(f);
                forget(rel(f));
            }
        }
        return obj();
    }

    // ---- streaming ----

    static int stream(HttpExchange ex, String method, String[] p, Map<String, String> q) throws IOException {
        Path file;
        synchronized (lock) {
            scan();
            if (p[0].equals("public")) {
                Integer id = p.length == 2 ? fileByLink.get(p[1]) : null;
                if (id == null) throw new Fail(404, "No such public link");
                file = abs(fileRel(id));
            } else {
                requireToken(ex, q);
                if (p.length < 2 || !p[1].matches("\\d+") || p.length > 3 || (p.length == 3 && !p[2].equals("thumbnail"))) throw new Fail(404, "Not found");
                file = abs(fileId(p[1]));
                if (p.length == 3) return thumbnail(ex, file);
            }
        }
        String name = file.getFileName().toString();
        long length = Files.size(file), start = 0, end = length - 1;
        int status = 200;
        var headers = ex.getResponseHeaders();
        headers.set("Content-Type", mimeType(name));
        headers.set("Accept-Ranges", "bytes");
        if ("1".equals(q.get("download"))) headers.set("Content-Disposition", "attachment; filename=\"" + name.replace("\"", "") + "\"");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] se = range.substring(6).trim().split("-", 2);
            try {
                if (se[0].isEmpty()) start = Math.max(0, length - Long.parseLong(se[1]));
                else { start = Long.parseLong(se[0]); if (se.length > 1 && !se[1].isEmpty()) end = Math.min(end, Long.parseLong(se[1])); }
            } catch (NumberFormatException e) { start = length; }
            if (start >= length || start > end) {
                headers.set("Content-Range", "bytes */" + length);
                ex.sendResponseHeaders(416, -1);
                return 416;
            }
            status = 206;
            headers.set("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        long count = end - start + 1;
        if (method.equals("HEAD") || count <= 0) { headers.set("Content-Length", String.valueOf(Math.max(count, 0))); ex.sendResponseHeaders(status, -1); return status; }
        ex.sendResponseHeaders(status, count);
        try (RandomAccessFile in = new RandomAccessFile(file.toFile(), "r"); OutputStream out = ex.getResponseBody()) {
            in.seek(start);
            byte[] buf = new byte[64 * 1024];
            for (int n; count > 0 && (n = in.read(buf, 0, (int) Math.min(buf.length, count))) > 0; count -= n) out.write(buf, 0, n);
        } catch (IOException clientGone) { /* the player closes the connection when it seeks or stops */ }
        return status;
    }

    static int thumbnail(HttpExchange ex, Path file) throws IOException {
        String mime = mimeType(file.getFileName().toString());
        byte[] bytes;
        if (mime.startsWith("image/")) {
            bytes = Files.readAllBytes(file);
        } else {
            BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(mime.startsWith("video/") ? new Color(0x1E3A5F) : mime.startsWith("audio/") ? new Color(0x1F5F3A) : new Color(0x444444));
            g.fillRect(0, 0, 320, 180);
            g.setColor(new Color(255, 255, 255, 160));
            g.fillPolygon(new int[]{140, 140, 190}, new int[]{60, 120, 90}, 3);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            bytes = out.toByteArray();
            mime = "image/png";
        }
        ex.getResponseHeaders().set("Content-Type", mime);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        return 200;
    }

    // ---- small helpers: query strings and JSON ----

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    static int intParam(Map<String, String> q, String key, int fallback) {
        try { return q.containsKey(key) ? Integer.parseInt(q.get(key)) : fallback; } catch (NumberFormatException e) { throw new Fail(400, "Bad " + key); }
    }

    static String str(Map<String, Object> body, String key) {
        if (body.get(key) == null) throw new Fail(400, key + " is required");
        return body.get(key).toString();
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Writes maps, lists, strings, numbers and booleans; like the app's Gson, null fields are left out. */
    static String json(Object v) { StringBuilder sb = new StringBuilder(); write(sb, v); return sb.toString(); }

    static void write(StringBuilder sb, Object v) {
        if (v == null) sb.append("null");
        else if (v instanceof Number || v instanceof Boolean) sb.append(v);
        else if (v instanceof Map<?, ?> m) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : m.entrySet()) {
                if (e.getValue() == null) continue;
                sb.append(sep);
                write(sb, e.getKey().toString());
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (v instanceof Collection<?> c) {
            sb.append('[');
            String sep = "";
            for (Object o : c) { sb.append(sep); write(sb, o); sep = ","; }
            sb.append(']');
        } else {
            sb.append('"');
            for (char ch : v.toString().toCharArray()) {
                if (ch == '"' || ch == '\\') sb.append('\\').append(ch);
                else if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
                else sb.append(ch);
            }
            sb.append('"');
        }
    }

    /** Reads the flat JSON objects the app sends: string, number, true, false and null values. */
    static Map<String, Object> parseBody(HttpExchange ex) throws IOException {
        String s = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        Map<String, Object> m = new LinkedHashMap<>();
        if (s.isEmpty()) return m;
        try {
            int[] i = {1};
            if (s.charAt(0) != '{') throw new IllegalArgumentException();
            while (skip(s, i) != '}') {
                String key = (String) scalar(s, i);
                if (skip(s, i) != ':') throw new IllegalArgumentException();
                i[0]++;
                skip(s, i);
                m.put(key, scalar(s, i));
                if (skip(s, i) == ',') i[0]++;
            }
            return m;
        } catch (RuntimeException e) {
            throw new Fail(400, "The body must be a flat JSON object");
        }
    }

    static char skip(String s, int[] i) {
        while (Character.isWhitespace(s.charAt(i[0]))) i[0]++;
        return s.charAt(i[0]);
    }

    static Object scalar(String s, int[] i) {
        if (s.charAt(i[0]) == '"') {
            StringBuilder sb = new StringBuilder();
            for (i[0]++; s.charAt(i[0]) != '"'; i[0]++) {
                char c = s.charAt(i[0]);
                if (c != '\\') { sb.append(c); continue; }
                c = s.charAt(++i[0]);
                if (c == 'u') { sb.append((char) Integer.parseInt(s.substring(i[0] + 1, i[0] + 5), 16)); i[0] += 4; }
                else sb.append(switch (c) { case 'n' -> '\n'; case 't' -> '\t'; case 'r' -> '\r'; case 'b' -> '\b'; case 'f' -> '\f'; default -> c; });
            }
            i[0]++;
            return sb.toString();
        }
        int start = i[0];
        while (i[0] < s.length() && ",}".indexOf(s.charAt(i[0])) < 0 && !Character.isWhitespace(s.charAt(i[0]))) i[0]++;
        String word = s.substring(start, i[0]);
        if (word.equals("null")) return null;
        if (word.equals("true") || word.equals("false")) return Boolean.valueOf(word);
        return word.matches("-?\\d+") ? (Object) Long.parseLong(word) : (Object) Double.parseDouble(word);
    }
}
