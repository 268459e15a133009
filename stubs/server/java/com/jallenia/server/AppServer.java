/*
 * Stand-in for the app's own server, which can't be had here: a small HTTP server on this machine
 * (127.0.0.1) that the app reaches through its one setting, the system property "forfree.server".
 * It keeps its users in memory and answers from what it is sent and from its data file
 * (server-data.json). Signing in is a plain stand-in: every tourist gets an account, and any phone
 * number and code (or one-key token) sign in.
 */
package com.jallenia.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AppServer {
  /** A call of the app's API: the caller (null when unknown) and the request body in, the data out. */
  interface Api {
    Object call(User user, JsonObject body) throws ApiException;
  }

  /** A refused call: its code and reason go back in the envelope. */
  static final class ApiException extends Exception {
    final int code;

    ApiException(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  static final class User {
    final String token = UUID.randomUUID().toString();
    String nickname = "";
    String mobile;
    int point;
    int earnSeconds;
    /** the days the user came, and the networks rewarded today */
    final java.util.TreeSet<LocalDate> days = new java.util.TreeSet<>();
    final Map<String, LocalDate> rewardedWifi = new HashMap<>();
    /** the task centre: days signed, gold earned in all, today's task counts, newbie rewards taken,
     * the last gold that may be doubled, lotteries joined, lucky draws today, phone fragments */
    final java.util.TreeSet<LocalDate> signDays = new java.util.TreeSet<>();
    int totalPoint;
    LocalDate taskDay;
    final Map<Integer, Integer> tasksDone = new HashMap<>();
    final java.util.Set<Integer> newbieRewarded = new java.util.HashSet<>();
    int doublePoint;
    final java.util.Set<Integer> lotteriesJoined = new java.util.HashSet<>();
    int mobileFragment;
    int idiomId = -1;
  }

  /** A network a user shared, where it was shared from. */
  static final class SharedWifi {
    String macAddress;
    String name;
    String password;
    transient double lon;
    transient double lat;
  }

  private final Gson gson = new Gson();
  private final HttpServer http;
  private final JsonObject data;
  private final Map<String, User> users = new ConcurrentHashMap<>();
  private final Map<String, Api> apis = new HashMap<>();
  private final Map<String, SharedWifi> sharedWifi = new ConcurrentHashMap<>();
  /** reports of networks that are not what they claim, kept for review */
  final java.util.List<JsonObject> wifiReports = new java.util.concurrent.CopyOnWriteArrayList<>();
  /** feedback as sent: content, contact, the sender's token and when */
  final java.util.List<JsonObject> feedback = new java.util.concurrent.CopyOnWriteArrayList<>();

  private AppServer(int port) throws IOException {
    try (InputStream in = AppServer.class.getResourceAsStream("/server-data.json")) {
      data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
    apis.put("/api/user/registerTourist", this::registerTourist);
    apis.put("/api/wifi/share", this::shareWifi);
    apis.put("/api/wifi/unshare", this::unshareWifi);
    apis.put("/api/wifi/report", this::reportWifi);
    apis.put("/api/wifi/nearby", this::nearbyWifi);
    apis.put("/api/point/connectWifi", this::connectWifiReward);
    apis.put("/api/point/info", this::pointInfo);
    apis.put("/api/tools/rank", this::toolRank);
    apis.put("/api/tools/translate", this::translate);
    apis.put("/api/tools/currency", this::convertCurrency);
    apis.put("/api/tools/history", this::todayHistory);
    apis.put("/api/tools/wallpapers", this::wallpapers);
    apis.put("/api/user/sendMobileCode", this::sendMobileCode);
    apis.put("/api/user/mobileLogin", this::mobileLogin);
    apis.put("/api/user/oneKeyLogin", this::oneKeyLogin);
    apis.put("/api/user/feedback", this::saveFeedback);
    apis.put("/api/user/messages", this::messages);
    apis.put("/api/charts/rank", this::charts);
    apis.put("/api/task/center", this::taskCenter);
    apis.put("/api/task/sign", this::signIn);
    apis.put("/api/task/complete", this::completeTask);
    apis.put("/api/task/newbie", this::newbieTask);
    apis.put("/api/task/double", this::doubleGold);
    apis.put("/api/withdraw", this::withdraw);
    apis.put("/api/lottery/list", this::lotteryList);
    apis.put("/api/lottery/join", this::joinLottery);
    apis.put("/api/lucky/info", this::luckyInfo);
    apis.put("/api/lucky/draw", this::luckyDraw);
    apis.put("/api/idiom/next", this::nextIdiom);
    apis.put("/api/idiom/answer", this::answerIdiom);
    apis.put("/api/report/networkKeysTab", this::newsGroups);
    apis.put("/api/report/networkKeysTabArticle", this::newsArticles);
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/api/", this::handleApi);
    http.createContext("/agreement/", this::handlePage);
    http.createContext("/speed/", this::handleSpeed);
    http.createContext("/h5/", this::handleH5);
    http.createContext("/wallpaper/", this::handleWallpaper);
    http.createContext("/download_test", this::handleDownload);
    http.createContext("/cityjson", this::handleCityJson);
    // the speed-test download takes seconds: the calls go on beside it
    http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(run -> {
      Thread thread = new Thread(run, "app-server");
      thread.setDaemon(true);
      return thread;
    }));
    http.start();
  }

  /** Starts a server on [port] (0: any free port). */
  public static AppServer start(int port) throws IOException {
    return new AppServer(port);
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** The base URL for the app's "forfree.server" setting. */
  public String baseUrl() {
    return "http://127.0.0.1:" + port() + "/";
  }

  public void stop() {
    http.stop(0);
  }

  public static void main(String[] args) throws IOException {
    AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
    System.out.println("app server at " + server.baseUrl());
  }

  private Object registerTourist(User caller, JsonObject body) {
    User user = new User();
    users.put(user.token, user);
    return loginInfo(user);
  }

  private static User signedIn(User user) throws ApiException {
    if (user == null) {
      throw new ApiException(401, "not signed in");
    }
    return user;
  }

  private static String text(JsonObject body, String name) throws ApiException {
    if (!body.has(name) || body.get(name).getAsString().isEmpty()) {
      throw new ApiException(400, name + " is missing");
    }
    return body.get(name).getAsString();
  }

  /** Shares a network: one entry per access point (MAC), the latest share wins. */
  private Object shareWifi(User caller, JsonObject body) throws ApiException {
    signedIn(caller);
    SharedWifi wifi = new SharedWifi();
    wifi.macAddress = text(body, "wifiMac");
    wifi.name = text(body, "wifiName");
    wifi.password = text(body, "password");
    wifi.lon = Double.parseDouble(text(body, "lon"));
    wifi.lat = Double.parseDouble(text(body, "lat"));
    sharedWifi.put(wifi.macAddress, wifi);
    return true;
  }

  /** Withdraws a share; only who knows the network's name and password may. */
  private Object unshareWifi(User caller, JsonObject body) throws ApiException {
    SharedWifi wifi = sharedWifi.get(text(body, "wifiMac"));
    if (wifi == null || !wifi.name.equals(text(body, "wifiName")) || !wifi.password.equals(text(body, "wifiPassword"))) {
      throw new ApiException(404, "no such shared network");
    }
    sharedWifi.remove(wifi.macAddress);
    return true;
  }

  private Object reportWifi(User caller, JsonObject body) throws ApiException {
    JsonObject report = new JsonObject();
    report.addProperty("wifiName", text(body, "wifiName"));
    report.addProperty("lon", Double.parseDouble(text(body, "lon")));
    report.addProperty("lat", Double.parseDouble(text(body, "lat")));
    wifiReports.add(report);
    return true;
  }

  /** The shared networks within the data file's radius of the caller, nearest first. */
  private Object nearbyWifi(User caller, JsonObject body) throws ApiException {
    double lon = Double.parseDouble(text(body, "lon"));
    double lat = Double.parseDouble(text(body, "lat"));
    double radius = data.get("nearbyRadiusMeters").getAsDouble();
    return sharedWifi.values().stream()
        .filter(wifi -> distance(lat, lon, wifi.lat, wifi.lon) <= radius)
        .sorted(java.util.Comparator.comparingDouble(wifi -> distance(lat, lon, wifi.lat, wifi.lon)))
        .collect(java.util.stream.Collectors.toList());
  }

  /** Great-circle distance in metres. */
  static double distance(double lat1, double lon1, double lat2, double lon2) {
    double dLat = Math.toRadians(lat2 - lat1);
    double dLon = Math.toRadians(lon2 - lon1);
    double a = Math.pow(Math.sin(dLat / 2), 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
    return 2 * 6371000 * Math.asin(Math.sqrt(a));
  }

  /** Gold for connecting to a network: once a day for each network. */
  private Object connectWifiReward(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    String mac = text(body, "wifiMac");
    LocalDate today = LocalDate.now();
    if (today.equals(user.rewardedWifi.get(mac))) {
      throw new ApiException(409, "already rewarded today");
    }
    user.rewardedWifi.put(mac, today);
    int reward = data.get("connectWifiReward").getAsInt();
    user.point += reward;
    user.totalPoint += reward;
    user.tasksDone.put(4, done(user, 4) + 1);
    JsonObject gold = new JsonObject();
    gold.addProperty("receivePoint", reward);
    gold.addProperty("point", user.point);
    gold.addProperty("money", money(user.point));
    gold.addProperty("accessDoublePoint", 1);
    gold.addProperty("accountType", 0);
    return gold;
  }

  /** The caller's gold; asking for it counts as coming today. */
  private Object pointInfo(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    user.days.add(LocalDate.now());
    int run = 0;
    for (LocalDate day = LocalDate.now(); user.days.contains(day); day = day.minusDays(1)) {
      run++;
    }
    JsonObject info = new JsonObject();
    info.addProperty("point", user.point);
    info.addProperty("money", money(user.point));
    info.addProperty("continuityDays", run);
    return info;
  }

  /** 10000 gold make one yuan. */
  static String money(int point) {
    return String.format(java.util.Locale.ROOT, "%.2f", point / 100 / 100.0);
  }

  /** A ranking of the data file ("user", "city", "routerShare", "router"). */
  private Object toolRank(User caller, JsonObject body) throws ApiException {
    com.google.gson.JsonElement rank = data.getAsJsonObject("ranks").get(text(body, "type"));
    if (rank == null) {
      throw new ApiException(404, "no such ranking");
    }
    return rank;
  }

  /**
   * Translates between Chinese and English with the data file's dictionary: the whole text when the
   * dictionary has it, else piece by piece (English words; Chinese by the longest known word), keeping
   * what it doesn't know.
   */
  private Object translate(User caller, JsonObject body) throws ApiException {
    String text = text(body, "text").trim();
    boolean toEnglish = "en".equals(text(body, "to"));
    Map<String, String> words = new HashMap<>();
    for (Map.Entry<String, com.google.gson.JsonElement> e : data.getAsJsonObject("dictionary").entrySet()) {
      if (toEnglish) {
        words.put(e.getKey(), e.getValue().getAsString());
      } else {
        words.put(e.getValue().getAsString().toLowerCase(java.util.Locale.ROOT), e.getKey());
      }
    }
    String whole = words.get(toEnglish ? text : text.toLowerCase(java.util.Locale.ROOT));
    if (whole != null) {
      return whole;
    }
    java.util.List<String> out = new java.util.ArrayList<>();
    if (!toEnglish) {
      for (String word : text.split("\\s+")) {
        out.add(words.getOrDefault(word.toLowerCase(java.util.Locale.ROOT), word));
      }
      return String.join("", out);
    }
    for (int i = 0; i < text.length(); ) {
      int end = text.length();
      while (end > i + 1 && !words.containsKey(text.substring(i, end))) {
        end--;
      }
      out.add(words.getOrDefault(text.substring(i, end), text.substring(i, end)));
      i = end;
    }
    return String.join(" ", out);
  }

  /** Converts an amount at the data file's rates (units of each currency per yuan). */
  private Object convertCurrency(User caller, JsonObject body) throws ApiException {
    JsonObject rates = data.getAsJsonObject("currencyRates");
    String from = text(body, "from");
    String to = text(body, "to");
    if (!rates.has(from) || !rates.has(to)) {
      throw new ApiException(404, "no such currency");
    }
    double amount = Double.parseDouble(text(body, "amount"));
    return String.format(java.util.Locale.ROOT, "%.2f", amount / rates.get(from).getAsDouble() * rates.get(to).getAsDouble());
  }

  /** The data file's events of a day ("MM-dd"); when it has none, those of the day's month. */
  private Object todayHistory(User caller, JsonObject body) throws ApiException {
    String date = text(body, "date");
    java.util.List<JsonObject> day = new java.util.ArrayList<>();
    java.util.List<JsonObject> month = new java.util.ArrayList<>();
    for (com.google.gson.JsonElement e : data.getAsJsonArray("history")) {
      JsonObject event = e.getAsJsonObject();
      String[] ymd = event.get("date").getAsString().split("-");
      JsonObject item = new JsonObject();
      item.addProperty("name", ymd[0]);
      item.addProperty("value", Integer.parseInt(ymd[1]) + "月" + Integer.parseInt(ymd[2]) + "日 " + event.get("event").getAsString());
      if ((ymd[1] + "-" + ymd[2]).equals(date)) {
        day.add(item);
      } else if (date.startsWith(ymd[1] + "-")) {
        month.add(item);
      }
    }
    return day.isEmpty() ? month : day;
  }

  /** The wallpapers of a kind: their names and where the server draws them. */
  private Object wallpapers(User caller, JsonObject body) throws ApiException {
    String type = text(body, "type");
    com.google.gson.JsonArray kind = data.getAsJsonObject("wallpapers").getAsJsonArray(type);
    if (kind == null) {
      throw new ApiException(404, "no such kind");
    }
    java.util.List<JsonObject> list = new java.util.ArrayList<>();
    for (int i = 0; i < kind.size(); i++) {
      JsonObject item = new JsonObject();
      item.addProperty("name", kind.get(i).getAsJsonObject().get("name").getAsString());
      item.addProperty("value", baseUrl() + "wallpaper/" + type + "/" + i + ".png");
      list.add(item);
    }
    return list;
  }

  /** The speed test: GET download?bytes=N sends N bytes, POST upload counts what it is sent. */
  private void handleSpeed(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    if (path.endsWith("/upload")) {
      long count = 0;
      byte[] buffer = new byte[16384];
      try (InputStream in = exchange.getRequestBody()) {
        for (int n; (n = in.read(buffer)) > 0; ) {
          count += n;
        }
      }
      send(exchange, 200, "text/plain", Long.toString(count).getBytes(StandardCharsets.UTF_8));
      return;
    }
    String query = String.valueOf(exchange.getRequestURI().getQuery());
    long size = Math.min(64L << 20, query.startsWith("bytes=") ? Long.parseLong(query.substring(6)) : 1 << 20);
    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
    exchange.sendResponseHeaders(200, size);
    try (OutputStream out = exchange.getResponseBody()) {
      byte[] buffer = new byte[16384];
      for (long left = size; left > 0; left -= buffer.length) {
        out.write(buffer, 0, (int) Math.min(buffer.length, left));
      }
    }
  }

  /** The app's content pages (h5/<page>?<query>), from the data file's pages. */
  private void handleH5(HttpExchange exchange) throws IOException {
    String key = exchange.getRequestURI().getPath().substring("/h5/".length());
    String query = exchange.getRequestURI().getRawQuery();
    JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(query == null ? key : key + "?" + query);
    if (key.equals("networkNews_detail") && query != null && query.startsWith("id=")) {
      String id = query.substring(3);
      java.util.List<JsonObject> articles = articles(id.split("-")[0]);
      for (JsonObject article : articles == null ? java.util.List.<JsonObject>of() : articles) {
        if (article.get("id").getAsString().equals(id)) {
          page = new JsonObject();
          page.add("title", article.get("title"));
          page.add("body", article.get("intro"));
        }
      }
    }
    if (page == null) {
      send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      return;
    }
    String title = page.get("title").getAsString();
    String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
        + "</h3><p>" + page.get("body").getAsString() + "</p></body></html>";
    send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
  }

  /** Draws wallpaper <kind>/<n>.png: a top-to-bottom blend of its two colours. */
  private void handleWallpaper(HttpExchange exchange) throws IOException {
    String[] parts = exchange.getRequestURI().getPath().substring("/wallpaper/".length()).replace(".png", "").split("/");
    com.google.gson.JsonArray kind = data.getAsJsonObject("wallpapers").getAsJsonArray(parts[0]);
    int n = parts.length > 1 && parts[1].matches("\\d+") ? Integer.parseInt(parts[1]) : -1;
    if (kind == null || n < 0 || n >= kind.size()) {
      send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      return;
    }
    String[] colors = kind.get(n).getAsJsonObject().get("colors").getAsString().split(",");
    java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(360, 640, java.awt.image.BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics2D g = image.createGraphics();
    g.setPaint(new java.awt.GradientPaint(0, 0, java.awt.Color.decode(colors[0]), 0, 640, java.awt.Color.decode(colors[1])));
    g.fillRect(0, 0, 360, 640);
    g.dispose();
    java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
    javax.imageio.ImageIO.write(image, "png", png);
    send(exchange, 200, "image/png", png.toByteArray());
  }

  /** Size of the speed-test file. */
  static final int DOWNLOAD_BYTES = 16 * 1024 * 1024;

  /**
   * The speed-test file that the security check downloads: DOWNLOAD_BYTES bytes, sent in 32 KB
   * pieces at about a broadband line's pace (1 MB/s), as 127.0.0.1 has no line of its own.
   */
  private void handleDownload(HttpExchange exchange) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
    if ("HEAD".equals(exchange.getRequestMethod())) {
      exchange.getResponseHeaders().set("Content-Length", String.valueOf(DOWNLOAD_BYTES));
      exchange.sendResponseHeaders(200, -1);
      exchange.close();
      return;
    }
    exchange.sendResponseHeaders(200, DOWNLOAD_BYTES);
    byte[] piece = new byte[32 * 1024];
    try (OutputStream out = exchange.getResponseBody()) {
      for (int sent = 0; sent < DOWNLOAD_BYTES; sent += piece.length) {
        out.write(piece);
        out.flush();
        Thread.sleep(31);
      }
    } catch (IOException | InterruptedException stopped) {
      // the app stopped reading: its test is over
    }
  }

  /** Sends no text message: any code will do. */
  private Object sendMobileCode(User caller, JsonObject body) throws ApiException {
    text(body, "mobile");
    return true;
  }

  private Object mobileLogin(User caller, JsonObject body) throws ApiException {
    text(body, "verifyCode");
    return signInWith(caller, text(body, "mobile"));
  }

  /** The one-key SDK stand-in's token is the SIM's number in Base64. */
  private Object oneKeyLogin(User caller, JsonObject body) throws ApiException {
    String mobile;
    try {
      mobile = new String(java.util.Base64.getDecoder().decode(text(body, "accessToken")), StandardCharsets.UTF_8);
    } catch (IllegalArgumentException e) {
      throw new ApiException(400, "bad token");
    }
    return signInWith(caller, mobile);
  }

  /** The account that has the number; else the caller's (a tourist's) gets it bound. */
  private Object signInWith(User caller, String mobile) {
    User user = users.values().stream().filter(u -> mobile.equals(u.mobile)).findFirst().orElse(caller);
    if (user == null) {
      user = new User();
      users.put(user.token, user);
    }
    user.mobile = mobile;
    return loginInfo(user);
  }

  private Object saveFeedback(User caller, JsonObject body) throws ApiException {
    JsonObject item = new JsonObject();
    item.addProperty("content", text(body, "content"));
    item.addProperty("contact", text(body, "contact"));
    item.addProperty("token", caller == null ? "" : caller.token);
    item.addProperty("createTime", System.currentTimeMillis());
    feedback.add(item);
    return true;
  }

  /** The data file's system messages and the caller's own feedback (msgType 2), newest first. */
  private Object messages(User caller, JsonObject body) {
    java.util.List<JsonObject> list = new java.util.ArrayList<>();
    for (com.google.gson.JsonElement e : data.getAsJsonArray("messages")) {
      JsonObject message = e.getAsJsonObject().deepCopy();
      message.addProperty("msgType", 1);
      list.add(message);
    }
    for (JsonObject item : feedback) {
      if (caller != null && caller.token.equals(item.get("token").getAsString())) {
        JsonObject message = new JsonObject();
        message.add("content", item.get("content"));
        message.add("createTime", item.get("createTime"));
        message.addProperty("msgType", 2);
        list.add(message);
      }
    }
    list.sort(java.util.Comparator.comparingLong((JsonObject m) -> m.get("createTime").getAsLong()).reversed());
    return list;
  }

  /**
   * A ranking of the data file's speed records, fastest first: types 1-2 rank the users, 3-4 the
   * cities, 5-6 the provinces (by their mean); odd types by broadband speed, even ones by mobile.
   */
  private Object charts(User caller, JsonObject body) throws ApiException {
    int type = Integer.parseInt(text(body, "type"));
    if (type < 1 || type > 6) {
      throw new ApiException(404, "no such ranking");
    }
    String speed = type % 2 == 1 ? "broadband" : "mobile";
    String group = type <= 2 ? "nickname" : type <= 4 ? "city" : "province";
    Map<String, double[]> sums = new java.util.LinkedHashMap<>();
    Map<String, String> cities = new HashMap<>();
    for (com.google.gson.JsonElement e : data.getAsJsonArray("speedRecords")) {
      JsonObject record = e.getAsJsonObject();
      double[] sum = sums.computeIfAbsent(record.get(group).getAsString(), k -> new double[2]);
      sum[0] += record.get(speed).getAsDouble();
      sum[1]++;
      cities.put(record.get(group).getAsString(), record.get("city").getAsString());
    }
    java.util.List<JsonObject> rows = new java.util.ArrayList<>();
    sums.entrySet().stream()
        .sorted(java.util.Comparator.comparingDouble(e -> -e.getValue()[0] / e.getValue()[1]))
        .forEach(e -> {
          JsonObject row = new JsonObject();
          if (type <= 2) {
            row.addProperty("nickname", e.getKey());
          }
          row.addProperty("city", type <= 2 ? cities.get(e.getKey()) : e.getKey());
          row.addProperty("flow", String.format(java.util.Locale.ROOT, "%.1f", e.getValue()[0] / e.getValue()[1]));
          rows.add(row);
        });
    return rows;
  }

  private JsonObject earn() {
    return data.getAsJsonObject("earn");
  }

  /** How often the user did task [type] today. */
  private static int done(User user, int type) {
    if (!LocalDate.now().equals(user.taskDay)) {
      user.taskDay = LocalDate.now();
      user.tasksDone.clear();
    }
    return user.tasksDone.getOrDefault(type, 0);
  }

  /** Adds [reward] gold; [doubled] when a video may double it once. */
  private static JsonObject grant(User user, int reward, boolean doubled) {
    user.point += reward;
    user.totalPoint += reward;
    user.doublePoint = doubled ? reward : 0;
    JsonObject gold = new JsonObject();
    gold.addProperty("receivePoint", reward);
    gold.addProperty("point", user.point);
    gold.addProperty("money", money(user.point));
    gold.addProperty("accessDoublePoint", doubled ? 1 : 0);
    gold.addProperty("accountType", 0);
    return gold;
  }

  /** Days signed in a row up to today (or up to yesterday when today is not signed yet). */
  private static int signRun(User user) {
    LocalDate day = user.signDays.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
    int run = 0;
    for (; user.signDays.contains(day); day = day.minusDays(1)) {
      run++;
    }
    return run;
  }

  private Object taskCenter(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    JsonObject center = new JsonObject();
    center.addProperty("point", user.point);
    center.addProperty("money", money(user.point));
    center.addProperty("totalPoint", user.totalPoint);
    center.addProperty("totalIncome", money(user.totalPoint));
    center.addProperty("signDays", signRun(user));
    center.addProperty("signedToday", user.signDays.contains(LocalDate.now()));
    com.google.gson.JsonArray daily = new com.google.gson.JsonArray();
    for (com.google.gson.JsonElement e : earn().getAsJsonArray("dailyTasks")) {
      JsonObject task = e.getAsJsonObject().deepCopy();
      task.addProperty("completeNumber", done(user, task.get("type").getAsInt()));
      daily.add(task);
    }
    center.add("dailyTasks", daily);
    com.google.gson.JsonArray newbie = new com.google.gson.JsonArray();
    for (com.google.gson.JsonElement e : earn().getAsJsonArray("newbieTasks")) {
      JsonObject task = e.getAsJsonObject().deepCopy();
      int type = task.get("type").getAsInt();
      boolean bound = type == 1 && user.mobile != null;
      task.addProperty("status", user.newbieRewarded.contains(type) ? -1 : bound ? 1 : 0);
      newbie.add(task);
    }
    center.add("newbieTasks", newbie);
    return center;
  }

  /** Signs in for today: once a day, the gold of the day in the seven-day round. */
  private Object signIn(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    if (!user.signDays.add(LocalDate.now())) {
      throw new ApiException(409, "今日已签到");
    }
    com.google.gson.JsonArray rewards = earn().getAsJsonArray("signRewards");
    return grant(user, rewards.get((signRun(user) - 1) % rewards.size()).getAsInt(), false);
  }

  /** One step of a daily task ("type"), up to its daily total. */
  private Object completeTask(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    int type = Integer.parseInt(text(body, "type"));
    for (com.google.gson.JsonElement e : earn().getAsJsonArray("dailyTasks")) {
      JsonObject task = e.getAsJsonObject();
      if (task.get("type").getAsInt() == type) {
        int count = done(user, type);
        if (count >= task.get("total").getAsInt()) {
          throw new ApiException(409, "今日任务已完成");
        }
        user.tasksDone.put(type, count + 1);
        return grant(user, task.get("point").getAsInt(), true);
      }
    }
    throw new ApiException(404, "no such task");
  }

  /** The reward of a newbie task ("type") once it is done, once. */
  private Object newbieTask(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    int type = Integer.parseInt(text(body, "type"));
    if (!(type == 1 && user.mobile != null)) {
      throw new ApiException(409, "任务未完成");
    }
    if (!user.newbieRewarded.add(type)) {
      throw new ApiException(409, "奖励已领取");
    }
    for (com.google.gson.JsonElement e : earn().getAsJsonArray("newbieTasks")) {
      if (e.getAsJsonObject().get("type").getAsInt() == type) {
        return grant(user, e.getAsJsonObject().get("point").getAsInt(), false);
      }
    }
    throw new ApiException(404, "no such task");
  }

  /** The last gold granted once more, after a video; once. */
  private Object doubleGold(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    if (user.doublePoint <= 0) {
      throw new ApiException(409, "nothing to double");
    }
    return grant(user, user.doublePoint, false);
  }

  /** Changes gold ("point", one of the withdraw amounts) into money: refused when the gold is short. */
  private Object withdraw(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    int point = Integer.parseInt(text(body, "point"));
    boolean known = false;
    for (com.google.gson.JsonElement e : data.getAsJsonObject("appConfig").getAsJsonArray("withdrawParams")) {
      known |= e.getAsJsonObject().get("point").getAsInt() == point;
    }
    if (!known) {
      throw new ApiException(404, "no such amount");
    }
    if (user.point < point) {
      throw new ApiException(409, "金币不足");
    }
    user.point -= point;
    JsonObject info = new JsonObject();
    info.addProperty("point", user.point);
    info.addProperty("money", money(user.point));
    info.addProperty("continuityDays", signRun(user));
    return info;
  }

  /** The lotteries by draw time: not drawn yet, drawn within a day, ended. */
  private Object lotteryList(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    long now = System.currentTimeMillis();
    JsonObject lists = new JsonObject();
    for (String name : new String[] {"ongoingLotteryVoList", "notStartLotteryVoList", "endLotteryVoList"}) {
      lists.add(name, new com.google.gson.JsonArray());
    }
    java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.ROOT);
    for (com.google.gson.JsonElement e : earn().getAsJsonArray("lotteries")) {
      JsonObject item = e.getAsJsonObject().deepCopy();
      long time = now + (long) (item.remove("hours").getAsDouble() * 3600_000L);
      boolean joined = user.lotteriesJoined.contains(item.get("id").getAsInt());
      item.addProperty("lotteryTime", time);
      item.addProperty("lotteryTimeDesc", format.format(new java.util.Date(time)) + " 开奖");
      item.addProperty("joined", time < now && joined ? 2 : joined ? 1 : 0);
      String list = time > now ? "notStartLotteryVoList" : now - time < 86400_000L ? "ongoingLotteryVoList" : "endLotteryVoList";
      lists.getAsJsonArray(list).add(item);
    }
    return lists;
  }

  /** Joins a lottery ("id") that is not drawn yet, once; joining brings a little gold. */
  private Object joinLottery(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    int id = Integer.parseInt(text(body, "id"));
    for (com.google.gson.JsonElement e : earn().getAsJsonArray("lotteries")) {
      JsonObject item = e.getAsJsonObject();
      if (item.get("id").getAsInt() == id) {
        if (item.get("hours").getAsDouble() <= 0) {
          throw new ApiException(409, "已开奖");
        }
        if (!user.lotteriesJoined.add(id)) {
          throw new ApiException(409, "已参与");
        }
        return grant(user, earn().get("lotteryJoinReward").getAsInt(), true);
      }
    }
    throw new ApiException(404, "no such lottery");
  }

  private Object luckyInfo(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    JsonObject info = new JsonObject();
    info.addProperty("drawTimes", done(user, 2));
    info.addProperty("maxTimes", earn().get("luckyMaxTimes").getAsInt());
    info.addProperty("mobileFragment", user.mobileFragment);
    return info;
  }

  /** One lucky draw, up to the daily number: a random slot, odd slots phone fragments, even ones gold. */
  private Object luckyDraw(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    int times = done(user, 2);
    if (times >= earn().get("luckyMaxTimes").getAsInt()) {
      throw new ApiException(409, "今日抽奖次数已用完");
    }
    user.tasksDone.put(2, times + 1);
    com.google.gson.JsonArray prizes = earn().getAsJsonArray("luckyPrizes");
    int index = new java.util.Random().nextInt(prizes.size());
    int prize = prizes.get(index).getAsInt();
    JsonObject luck = index % 2 == 1 ? grant(user, 0, false) : grant(user, prize, false);
    if (index % 2 == 1) {
      user.mobileFragment += prize;
    }
    luck.addProperty("index", index);
    luck.addProperty("receiveMobileFragment", index % 2 == 1 ? prize : 0);
    luck.addProperty("mobileFragment", user.mobileFragment);
    return luck;
  }

  /** An idiom of the data file with one word hidden, and four words to choose from. */
  private Object nextIdiom(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    com.google.gson.JsonArray idioms = earn().getAsJsonArray("idioms");
    java.util.Random random = new java.util.Random();
    user.idiomId = random.nextInt(idioms.size());
    String idiom = idioms.get(user.idiomId).getAsString();
    int hidden = random.nextInt(idiom.length());
    java.util.List<String> words = new java.util.ArrayList<>();
    for (int i = 0; i < idiom.length(); i++) {
      words.add(i == hidden ? "" : idiom.substring(i, i + 1));
    }
    java.util.List<String> options = new java.util.ArrayList<>();
    options.add(idiom.substring(hidden, hidden + 1));
    String other = idioms.get((user.idiomId + 1) % idioms.size()).getAsString();
    for (int i = 0; options.size() < 4 && i < other.length(); i++) {
      if (!options.contains(other.substring(i, i + 1))) {
        options.add(other.substring(i, i + 1));
      }
    }
    java.util.Collections.shuffle(options, random);
    JsonObject bean = new JsonObject();
    bean.addProperty("id", user.idiomId);
    bean.add("words", gson.toJsonTree(words));
    bean.add("options", gson.toJsonTree(options));
    return bean;
  }

  /** Checks the idiom as completed ("idiom") against the one last given out; right answers bring gold. */
  private Object answerIdiom(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    if (user.idiomId < 0) {
      throw new ApiException(409, "no idiom");
    }
    String idiom = earn().getAsJsonArray("idioms").get(user.idiomId).getAsString();
    if (!idiom.equals(text(body, "idiom"))) {
      throw new ApiException(409, "答错了");
    }
    user.idiomId = -1;
    return grant(user, earn().get("idiomReward").getAsInt(), true);
  }

  /** The network news groups of the data file (their ids and names). */
  private Object newsGroups(User caller, JsonObject body) throws ApiException {
    text(body, "type");
    java.util.List<JsonObject> groups = new java.util.ArrayList<>();
    for (com.google.gson.JsonElement e : data.getAsJsonArray("newsGroups")) {
      JsonObject group = new JsonObject();
      group.add("id", e.getAsJsonObject().get("id"));
      group.add("name", e.getAsJsonObject().get("name"));
      groups.add(group);
    }
    JsonObject page = new JsonObject();
    page.add("list", gson.toJsonTree(groups));
    return page;
  }

  /** A group's articles, newest first, one page (pageNo from 1, pageSize) at a time. */
  private Object newsArticles(User caller, JsonObject body) throws ApiException {
    java.util.List<JsonObject> articles = articles(text(body, "groupId"));
    if (articles == null) {
      throw new ApiException(404, "no such group");
    }
    int size = Integer.parseInt(text(body, "pageSize"));
    int from = Math.min(articles.size(), (Integer.parseInt(text(body, "pageNo")) - 1) * size);
    JsonObject page = new JsonObject();
    page.add("list", gson.toJsonTree(articles.subList(from, Math.min(articles.size(), from + size))));
    return page;
  }

  /** The articles of a group (null when there is no such group), each with its id: the group's id and its number. */
  private java.util.List<JsonObject> articles(String groupId) {
    for (com.google.gson.JsonElement e : data.getAsJsonArray("newsGroups")) {
      JsonObject group = e.getAsJsonObject();
      if (group.get("id").getAsString().equals(groupId)) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        com.google.gson.JsonArray items = group.getAsJsonArray("articles");
        for (int i = 0; i < items.size(); i++) {
          JsonObject article = new JsonObject();
          article.addProperty("id", groupId + "-" + (i + 1));
          article.addProperty("title", items.get(i).getAsJsonArray().get(0).getAsString());
          article.addProperty("intro", items.get(i).getAsJsonArray().get(1).getAsString());
          article.addProperty("image", "");
          list.add(article);
        }
        return list;
      }
    }
    return null;
  }

  /** The public-IP page: the caller's own address, as the IP services write it. */
  private void handleCityJson(HttpExchange exchange) throws IOException {
    String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
    String page = "var returnCitySN = {\"cip\": \"" + ip + "\", \"cid\": \"00\", \"cname\": \"本机\"};";
    send(exchange, 200, "text/javascript; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
  }

  private JsonObject loginInfo(User user) {
    JsonObject info = new JsonObject();
    info.addProperty("token", user.token);
    info.addProperty("nickname", user.nickname);
    info.addProperty("mobile", user.mobile);
    info.addProperty("point", user.point);
    JsonObject config = data.getAsJsonObject("appConfig").deepCopy();
    config.addProperty("earnCustomerSeconds", user.earnSeconds);
    info.add("appConfig", config);
    return info;
  }

  private void handleApi(HttpExchange exchange) throws IOException {
    JsonObject envelope = new JsonObject();
    try {
      Api api = apis.get(exchange.getRequestURI().getPath());
      if (api == null) {
        throw new ApiException(404, "no such api");
      }
      String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
      User user = users.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
      envelope.addProperty("code", 0);
      envelope.addProperty("msg", "ok");
      envelope.add("data", gson.toJsonTree(api.call(user, body)));
    } catch (ApiException e) {
      envelope.addProperty("code", e.code);
      envelope.addProperty("msg", e.getMessage());
    } catch (RuntimeException e) {
      envelope.addProperty("code", 400);
      envelope.addProperty("msg", "bad request: " + e.getMessage());
    }
    send(exchange, 200, "application/json", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
  }

  private void handlePage(HttpExchange exchange) throws IOException {
    try (InputStream in = AppServer.class.getResourceAsStream(exchange.getRequestURI().getPath())) {
      if (in == null) {
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      } else {
        send(exchange, 200, "text/html; charset=utf-8", in.readAllBytes());
      }
    }
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
