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
    public static String c = "Máy chủ";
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

    // the farm
    public static String buy = "Mua";
    public static String sell = "Bán";
    public static String menu = "Menu";
    public static String exit = "Thoát";
    public static String retry = "Trả xu";
    public static String request = "Trả vàng";
    public static String shopLabel = "Cửa hàng";
    public static String tradeLabel = "Buôn bán";
    public static String tendPlot = "Chăm sóc";
    public static String clearPlot = "Dọn đất";
    public static String buildingsTab = "Cây trồng";
    public static String itemsTab = "Vật phẩm";
    public static String goodsTab = "Hàng hóa";
    public static String inventoryTab = "Kho";
    public static String countLabel = "Số lượng: ";
    public static String priceLabel = "Giá: ";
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
    public static String tooltipGroup = "tip";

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
