package unnamed;

import calrarel.CalraRel;

/** The texts copy B shows. */
public final class Strings {
    public static String okLabel = "OK";
    public static String cancel = "Hủy";
    public static String back = "Trở lại";
    public static String backLabel = "Trở lại";
    public static String exitLabel = "Thoát";
    public static String loginLabel = "Đăng nhập";
    public static String loginTitle = "ĐĂNG NHẬP";
    public static String usernameLabel = "Tên đăng nhập";
    public static String passwordLabel = "Mật khẩu";
    public static String connectingText = "Đang kết nối...";
    public static String serverChosenText = "Đã chọn máy chủ. Hãy đăng nhập.";
    public static String loadingText = "Đang tải...";
    public static String notConnectedMessage = "Chưa kết nối được máy chủ.";
    public static String exitConfirmText = "Bạn có muốn thoát?";
    public static String sendSucceeded = "Đã gửi tin nhắn.";
    public static String sendFailed = "Gửi tin nhắn không thành công.";
    public static String settingsTitle = "Cài đặt";
    public static String tablesTitle = "Máy chủ";
    public static String noTablesText = "Không có danh sách máy chủ.";
    public static String selectLabel = "Chọn";
    public static String chatLeftLabel = "Gửi";
    public static String chatCenterLabel = "Xóa";
    public static String chatRightLabel = "Đóng";
    public static String confirmPrompt = "Bạn có đồng ý?";
    public static String alreadyDonePrompt = "Bạn đã chọn rồi.";
    public static String b = "Trở lại";
    public static String c = "Menu";
    public static String imagePack = "img";
    public static String ax = "icon";
    public static String az = "map";
    public static String closeLabel = "Đóng";
    public static String menuLabel = "Menu";
    public static String registerLabel = "Đăng ký";
    public static String registerTitle = "ĐĂNG KÝ";
    public static String registerText = "Nhập tên đăng nhập và mật khẩu.";
    public static String emptyFieldMessage = "Hãy nhập đủ các ô.";
    public static String serverLabel = "Chọn máy chủ";
    public static String sendRequestLabel = "Gửi yêu cầu";
    public static String callLabel = "Gọi hỗ trợ";
    public static String faqLabel = "Hỏi đáp";
    public static String updateLabel = "Cập nhật";
    public static String termsLabel = "Điều khoản";
    public static String infoLabel = "Thông tin";
    public static String helpLabel = "Hướng dẫn";
    public static String infoText = "Cổng trò chơi trực tuyến, phiên bản 1.9.1.";
    public static String messagePrefix = "Dùng phím lên xuống để chọn, phím giữa để xác nhận. ";
    public static String messageSuffix = "Phím mềm phải mở menu.";
    public static String textInputTitle = "Nhập nội dung yêu cầu";
    public static String doneLabel = "Xong";
    public static String waitText = "Xin chờ...";
    public static String difficultyPrefix = "Đang vào ";
    public static String[] difficultyNames = { "Thành phố", "Tiến Lên", "Phỏm", "Caro", "Cờ Tướng", "Xì Tố", "Ba Cây", "Nông trại" };
    public static String[][] optionLabels = {
        { "Tắt", "Bật", "Âm thanh" },
        { "Tắt", "Bật", "Rung" },
        { "Tắt", "Bật", "Âm lượng" },
        { "Ẩn", "Hiện", "Tên nhân vật" },
        { "Tắt", "Bật", "Bàn phím ảo" },
        { "Tắt", "Bật", "Chữ lớn" } };
    // The portal's menus, chat, friends, profiles and forms.
    public static String avatarMenuLabel = "Cài đặt";
    public static String emptyRequestLabel = "Hỏi máy chủ";
    public static String returnToGameLabel = "Về trò chơi";
    public static String textInputLabel = "Số điện thoại";
    public static String profileLabel = "Hồ sơ";
    public static String textFieldLabel = "Số điện thoại";
    public static String textInputInfo = "Nhập số điện thoại của bạn.";
    public static String logout = "Làm mới";
    public static String reloadLabel = "Làm mới";
    public static String closeTabText = "Chuyển thẻ";
    public static String closeText = "Xóa hết";
    public static String noticePrefix = "Thông báo: ";
    public static String flaggedText = "đã kết bạn với ";
    public static String ok = "OK";
    public static String dialogTitle = "TÀI KHOẢN";
    public static String dialogText = "Điền đủ ba ô, mỗi ô hai ký tự.";
    public static String accountLabel = "Tài khoản";
    public static String communityLabel = "Cộng đồng";
    public static String chatLabel = "Trò chuyện";
    public static String friendsLabel = "Bạn bè";
    public static String publicChatTitle = "Chung";
    public static String chatWithLabel = "Nhắn tin riêng";
    public static String addFriendLabel = "Kết bạn";
    public static String removeFriendLabel = "Hủy kết bạn";
    public static String optionsLabel = "Lựa chọn";
    public static String loadLabel = "Tải cài đặt";
    public static String savedText = "Đã lưu cài đặt.";
    public static String loadedText = "Đã tải cài đặt.";
    public static String pauseLabel = "Tạm dừng trò chuyện";
    public static String pausedText = "Trò chuyện tạm dừng.";
    public static String resumedText = "Trò chuyện tiếp tục.";
    public static String restartLabel = "Về sảnh";
    public static String retryLabel = "Kết nối lại";
    public static String nextLabel = "Tiếp";
    public static String presetLabel = "Mức";
    public static String[] levelLabels = { "Nhỏ", "Vừa", "Lớn" };
    public static String[] helpPages = {
        "Phím trái mở menu, phím phải trở lại. Lên xuống để chọn.",
        "Trong cửa sổ trò chuyện, gõ chữ để viết, phím trái để gửi. Trái phải chọn thẻ, phím giữa mở thẻ.",
        "Mỗi 2 giây chỉ gửi được một dòng." };

    // the town and the home
    public static String mapImageGroup = "home";
    public static String goHomeLabel = "Về nhà";
    public static String leaveMapLabel = "Rời khỏi";
    public static String centerLabel = "Về giữa";
    public static String storeLabel = "Túi đồ";
    public static String storageTabTitle = "Kho";
    public static String executeLabel = "Sửa nhà";
    public static String clearLabel = "Thăm nhà";
    public static String confirmExitLabel = "Lời chào";
    public static String exitPrompt = "Lời chào khách đến nhà";
    public static String toggleEditLabel = "Lát nền";
    public static String editItemLabel = "Mua đồ";
    public static String clearAllLabel = "Sắp xếp đồ";
    public static String endLabel = "Đặt";
    public static String useItemLabel = "Di chuyển";
    public static String pickUpLabel = "Cất vào kho";
    public static String inspectLabel = "Xem";
    public static String noItemHereMessage = "Không có đồ ở đây.";
    public static String cannotPlaceMessage = "Không đặt được ở đây.";
    public static String alreadyPlacedMessage = "Đồ này đã có ở đây.";
    public static String needsWallAboveMessage = "Cần đặt sát tường.";
    public static String yesLabel = "Có";
    public static String noLabel = "Không";
    public static String noOwnedHereMessage = "Không có gì của bạn ở đây.";
    public static String replaceItemLabel = "Đưa về đây";
    public static String keepItemLabel = "Để nguyên";
    public static String leaveLevelPrompt = "Nhập nội dung:";
    public static String flightImages = "fly";
    public static String firstCurrency = "xu";
    public static String secondCurrency = "lượng";
    public static String buyTitle = "Mua bằng";
    public static String removeLabel = "Bỏ đi";

    public static String shopLabel = "Cửa hàng";
    public static String bagLabel = "Hành trang";
    public static String wheelLabel = "Vòng quay";
    public static String smsLabel = "Nạp xu qua SMS";
    public static String[] shopNames = { "Tóc và mặt", "Quần áo" };
    public static String[] currencyNames = { "xu", "vàng" };
    public static String priceLabel = "Giá: ";
    public static String[] categoryNames = { "Vật phẩm", "Tóc", "Mặt", "Áo", "Quần", "Giày", "Vé quay" };
    public static String type10Prefix = "Tóc: ";
    public static String type20Prefix = "Mặt: ";
    public static String type30Prefix = "Áo: ";
    public static String type50Prefix = "Giày: ";
    public static String[] modeTitles = { "Nam", "Nữ" };
    public static String pickerMessage = "Chọn hình nhân vật";
    public static String pickerBackLabel = "Xong";
    public static String coinsPrefix = "Xu: ";
    public static String coinsLabel = "Xu: ";
    public static String levelPrefix = "Cấp: ";
    public static String balancePrefix = "Số dư: ";
    public static String nameLabel = "Tên: ";
    public static String percentLabel = "Còn lại: ";
    public static String[] itemLevelLabels = { "Cấp ", "Hạn dùng", "Chi tiết" };
    public static String[] statLabels = { "Cấp ", "Sức mạnh", "Nhanh nhẹn", "Trí tuệ", "May mắn", "Sức khỏe" };
    public static String[] bonusLabels = { "Tấn công: ", "Phòng thủ: " };
    public static String[] tabTitles = { "Đồ dùng", "Kiểu", "Nhân vật", "Chỉ số" };
    public static String[] slotLabels = { "Bán", "Dùng", "Mặc", "Cởi" };
    public static String[] slotPrompts = { "Bán vật phẩm này?", "Dùng vật phẩm này?", "Mặc vật phẩm này?", "Cởi vật phẩm này?" };
    public static String removeConfirm = "Xóa vật phẩm này?";
    public static String useConfirm = "Dùng vé để quay?";
    public static String lookLabel = "Chọn";
    public static String changeLookLabel = "Đổi hình";
    public static String stepTitlePrefix = "Dịch vụ: ";
    public static String[] stepTitles = { "Vé vòng quay", "Nạp xu" };
    public static String descriptionPrefix = "Giá: ";
    public static String descriptionSuffix = " xu";
    public static String wheelPack = "wheel";
    public static String spinLabel = "Đang quay";
    public static String firstResourceLabel = " xu";
    public static String thirdResourceLabel = " vàng";
    // The game portal, the rooms and the tables
    public static String J = "Chọn";
    public static String s = "Trở lại";
    public static String ay = "bar";
    public static String roomPack = "room";
    public static String roomText = "Menu";
    public static String shopText = "Chọn";
    public static String inventoryText = "Thoát";
    public static String[] categoryTitles = { "Tiến Lên", "Phỏm", "Cờ Tướng", "Caro" };
    public static String[] categoryTitlesShort = { "TL", "Phỏm", "CT", "Caro" };
    public static String roomPrefix = "Phòng ";
    public static String tablePrefix = "Bàn";
    public static String headerLeft = "Menu";
    public static String headerCenter = "Chọn";
    public static String headerRight = "Thoát";
    public static String[] groupTitles = { "Sơ cấp", "Trung cấp", "Cao cấp" };
    public static String currencySuffix = " xu";
    public static String f = "Chơi nhanh";
    public static String e = "Trở lại";
    public static String an = "Cửa hàng";
    public static String startLabel = "Menu";
    public static String refreshLabel = "Chọn";
    public static String firstOptionLabel = "Chơi nhanh";
    public static String secondOptionLabel = "Làm mới";
    public static String thirdOptionLabel = "Vào bàn số";
    public static String openMenuLabel = "Thông tin";
    public static String text = "Đang làm mới danh sách bàn.";
    public static String numberInputTitle = "Nhập số bàn";
    public static String sendMessageTitle = "Mật khẩu của bàn";
    public static String confirmUseTitle = "Bàn có khóa. Nhập mật khẩu";
    public static String kickedText = "Bạn đã bị mời ra khỏi bàn.";
    public static String playerLeftText = "Một người chơi đã rời bàn.";
    public static String joinedSuffix = " vào bàn.";
    public static String firstOption = "Cài đặt bàn";
    public static String secondOption = "Nhập số tiền";
    public static String thirdOption = "Rời bàn";
    public static String readyLabel = "Sẵn sàng";
    public static String leaveLabel = "Rời bàn";
    public static String musicLabel = "Nhạc";
    public static String autoSaveLabel = "Tự lưu";
    public static String resetLabel = "Mặc định";
    public static String saveLabel = "Lưu";
    public static String amountTitle = "Nhập số tiền";
    public static String tableListLabel = "Về danh sách bàn";
    public static String roomListLabel = "Về danh sách phòng";
    public static String portalLabel = "Về cổng trò chơi";
    public static String kickLabel = "Mời người đã chọn ra";
    public static String freeSeatText = "(trống)";
    public static String hostMark = "[chủ bàn]";
    public static String readyMark = "[sẵn sàng]";
    // The games
    public static String select = "Chọn";
    public static String tooltipGroup = "tip";
    public static String[] emoticons = { ":)", ":(", ":D", ";)", ":P", ":O", ":*", "<3", "^^", "-_-", "T_T", "=))", ":-?", "8-)",
        ":|", "xD", "o_O", "zzZ", "+1", "GG", "Hi", "Bye", "OK", "No", "?", "!", "$$", "(y)", "(n)", ":-/", ">:(", ":')", "@_@", "\\o/", "..." };
    public static String moveLabel = "Đi";
    public static String moveEntryLabel = "Chuyển";
    public static String sortLabel = "Xếp bài";
    public static String playLabel = "Đánh";
    public static String passLabel = "Bỏ lượt";
    public static String wonSuffix = " thắng ván này.";
    public static String passedSuffix = " bỏ lượt.";
    public static String enteredText = "đã vào lại bàn.";
    public static String firstMoveText = "đi trước.";
    public static String ownTurnText = "Bạn đi trước.";
    public static String opponentTurnText = "Đối thủ đi trước.";
    public static String battleEndSuffix = " thắng ván này.";
    public static String battleAbortedText = "Đối thủ đã rời bàn. Ván đấu kết thúc.";
    public static String resultWinText = "Thắng";
    public static String resultLossText = "Thua";
    public static String resultDrawText = "Hòa";
    public static String noChangeText = "Không thay đổi.";
    public static String changeLabelText = "Tiền: ";
    public static String secondChangeLabel = "Điểm: ";
    public static String secondChangeUnit = " điểm";

    // the farm
    public static String buy = "Mua";
    public static String sell = "Bán";
    public static String menu = "Menu";
    public static String exit = "Thoát";
    public static String payXu = "Trả xu";
    public static String payGold = "Trả vàng";
    public static String tradeLabel = "Buôn bán";
    public static String tendPlot = "Chăm sóc";
    public static String clearPlot = "Dọn đất";
    public static String buildingsTab = "Cây trồng";
    public static String itemsTab = "Vật phẩm";
    public static String goodsTab = "Hàng hóa";
    public static String inventoryTab = "Kho";
    public static String countLabel = "Số lượng: ";
    public static String priceSuffix = " xu";
    public static String secondPriceSuffix = " vàng";
    public static String sizeLabel = "Giá: ";
    public static String currency = " xu";
    public static String soldFor = "Đã bán được ";
    public static String confirmClear = "Cây chưa thu hoạch. Dọn ô đất này?";
    public static String confirmLeave = "Bạn có muốn rời khỏi nông trại này?";
    public static String confirmSell = "Bạn có muốn bán hàng này?";
    public static String alreadyHelped = "Ô đất này đã được giúp rồi.";
    public static String helpText = "Giúp đỡ";
    public static String approachPrompt = "Có người đến! Bạn phải rời khỏi nông trại.";
    public static String landNotFound = "Không tìm thấy nông trại.";
    public static String noSeeds = "Bạn không có hạt giống.";
    public static String notEnough = "Không đủ vật phẩm.";
    public static String notOwner = "Đây không phải nông trại của bạn.";
    public static String itemUnavailableText = "Đã hết: ";
    public static String needFood = "đói";
    public static String needWater = "khát";
    public static String needCleaning = "cần dọn dẹp";
    public static String lowHealth = "ốm";
    public static String bonusLabel = "Phần thưởng thêm";
    public static String rewardLabel = "Phần thưởng";
    public static String sentMessage = "Đã gửi yêu cầu.";
    public static String timeUpText = "Đã chín";
    public static String completedText = "Đã thu hoạch";

    static {
        CalraRel.classLoaded("Strings");
    }

    /** The folder of the splash art. */
    public static String getPath() {
        return "/img";
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Strings");
    }

    public static void staticSuperCleaningRoutine() {}
}
